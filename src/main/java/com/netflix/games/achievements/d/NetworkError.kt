/*
 * Sends read receipts for a list of achievement entries in a single GraphQL request and turns the
 * reply into one result per matched entry. When there is no profile, or an ApolloException is
 * thrown while sending or reading the reply, every entry gets the same error status. Otherwise,
 * each reply item is matched to an entry by comparing its id with the entry's AuthFailureError()
 * value, and the item's type picks how it is handled. Matched items produce either an updated
 * entry copy or an error result. Unmatched items and items of unknown type are dropped, so the
 * returned list can be shorter than the input.
 */
package com.netflix.games.achievements.d

import c.b.a.e.d_2
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.Request.ResourceLocationType
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.b.cancelSession
import com.netflix.nfgsdk.internal.graphql.data.b.dumpExlusiveSessions
import com.netflix.nfgsdk.internal.graphql.data.b.resetState
import com.netflix.nfgsdk.internal.graphql.data.b.setEventSender

/**
 * Sends read receipts for achievements and maps the server errors.
 */
internal class NetworkError(
    private val profileId: String?,
    private val achievementsToNotify: List<AchievementEntry>,
    private val graphQLRepository: AuthFailureError,
    private val achievementCl: com.netflix.games.achievements.e.NoConnectionError
) {

    /**
     * Sends the read receipts to GraphQL and maps the result per achievement.
     */
    suspend fun NoConnectionError(): List<JSONException.NetworkError> {
        // If no profilreId, we cannot send it to network.
        if (profileId == null) {
            // Every entry gets the same status and a null server key; no request is sent and
            // nothing is logged.
            return buildErrors(
                AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED,
                achievementsToNotify, null
            )
        }

        // Prepare network objects.
        val notifAchievements = achievementsToNotify.map {
            // One request item is built per entry, in list order, from the entry's
            // AuthFailureError() value and a fixed ResourceLocationType constant.
            cancelSession(
                it.AuthFailureError(),
                ResourceLocationType.AuthFailureError.JSONException()
            )
        }

        // All entries travel in one request, so a single send failure marks every entry with the
        // same status.
        val notifyRequest = TimeoutError(notifAchievements)

        // Ask server
        val resp: d_2<TimeoutError.ParseError>
        // Only an ApolloException is turned into results here; any other exception type propagates
        // to the caller.
        try {
            resp = graphQLRepository.JSONException(
                notifyRequest,
                com.netflix.mediaclient.a.a.c.b.JSONException.NORMAL,
                profileId
            )
        } catch (ex: ApolloException) {
            return reportFailure(ex)
        }

        // Process results.
        return try {
            // Reading the reply can also throw an ApolloException, which is mapped the same way as
            // a failed send.
            val errData = resp.c_4
            // A null reply data or a null list is passed on unchanged and ends up as
            // ERROR_UNAVAILABLE for every entry.
            mapResults(errData?.NetworkError())
        } catch (ex: ApolloException) {
            reportFailure(ex)
        }
    }

    /**
     * @param errors Error returned by network
     */
    private fun mapResults(errors: List<TimeoutError.NoConnectionError>?): List<JSONException.NetworkError> {
        // Null and empty are treated alike. For example, 3 entries with an empty reply list give 3
        // results, each ERROR_UNAVAILABLE with a null key.
        if (errors == null || errors.isEmpty()) {
            return buildErrors(
                AchievementStatus.ERROR_UNAVAILABLE,
                achievementsToNotify, null
            )
        }

        // mapNotNull drops every item that yields null, so an entry with no usable item gets no
        // result at all. For example, 3 entries and 2 matching items give 2 results.
        val resErrors = errors.mapNotNull {
            // The item's type value is compared with each branch constant in order, and a value
            // matching no branch yields null.
            it.AuthFailureError().let { errType ->
                when (errType) {
                    resetState.NetworkError.NetworkError().a() -> {
                        val eAchievementId = it.NetworkError()?.NoConnectionError()
                        val achEntry = findEntry(eAchievementId, achievementsToNotify)
                        val received = it.NetworkError()
                        // A missing NetworkError() part, or an id that matches no entry, drops the
                        // item silently without logging.
                        if (received == null || achEntry == null) {
                            null
                        } else if (achEntry.AuthFailureError() != received.NoConnectionError()) {
                            val ex = IllegalStateException(
                                "mismatch ${achEntry.AuthFailureError()} of ${received.NoConnectionError()} "
                            )
                            achievementCl.NoConnectionError(
                                AchievementStatus.ERROR_INTERNAL,
                                AchievementActionType.achievementReadReceipt,
                                0,
                                received.NoConnectionError(),
                                ex
                            )
                            null
                        } else {
                            // copy builds a new entry, so the caller's list is left unchanged; the
                            // timestamp is parsed from the text form of received.ParseError(),
                            // with achievementCl and the entry id passed along.
                            JSONException.NetworkError.AuthFailureError(
                                // Only the read receipt time and the notification state are
                                // replaced.
                                achEntry.copy(
                                    notificationTimestamp = ResourceLocationType.AuthFailureError.ParseError(
                                        received.ParseError().toString(),
                                        AchievementActionType.achievementReadReceipt,
                                        achEntry.AuthFailureError(),
                                        achievementCl
                                    ),
                                    state = com.netflix.games.achievements.db.NetworkError.UNLOCKED_NOTIFIED
                                )
                            )
                        }
                    }


                    // For this type, both the id and the server key are read from the item's
                    // NoConnectionError() part; the key is kept in the result.
                    setEventSender.ParseError.JSONException().a() -> {
                        val eAchievementId = it.NoConnectionError()?.JSONException()
                        val eAchievementKey = it.NoConnectionError()?.ParseError()
                        val achieveEntry = findEntry(eAchievementId, achievementsToNotify)
                        // An id that matches no entry drops the item, so that entry gets no result
                        // from this reply.
                        if (achieveEntry != null) {
                            JSONException.NetworkError.NoConnectionError(
                                AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT,
                                achieveEntry,
                                eAchievementKey
                            )
                        } else {
                            null
                        }
                    }


                    // The id and the key both come from the item's locked-error field.
                    dumpExlusiveSessions.ParseError.ParseError().a() -> {
                        // Handled like the branch above, except that the status is
                        // ERROR_ARCHIVED_ACHIEVEMENT.
                        val eAchievementId = it.ParseError()?.achievementName
                        val eAchievementKey = it.ParseError()?.AuthFailureError()
                        val achieveEntry = findEntry(eAchievementId, achievementsToNotify)
                        if (achieveEntry != null) {
                            JSONException.NetworkError.NoConnectionError(
                                AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT,
                                achieveEntry,
                                eAchievementKey
                            )
                        } else {
                            null
                        }
                    }


                    else -> null
                }
            }
        }

        return resErrors
    }

    /**
     * Returns the first entry whose AuthFailureError() equals the id. If the list has duplicates,
     * only the first can be matched. A null id matches only an entry whose value is also null.
     */
    private fun findEntry(eAchievementId: String?, achievements: List<AchievementEntry>) =
        achievements.firstOrNull { it.AuthFailureError() == eAchievementId }


    /**
     * The parameter shadows the field of the same name, and every caller here passes that field.
     */
    private fun buildErrors(
        status: AchievementStatus,
        achievementsToNotify: List<AchievementEntry>,
        serverAchievementKey: String?
    ) =
        achievementsToNotify.map {
            JSONException.NetworkError.NoConnectionError(
                status, it, serverAchievementKey
            )
        }

    /**
     * An ApolloNetworkException maps to ERROR_NETWORK and any other ApolloException maps to
     * ERROR_INTERNAL. The failure is logged once, with the whole entry list as text, and then
     * every entry gets that status.
     */
    private fun reportFailure(ex: ApolloException): List<JSONException.NetworkError> {
        val status =
            if (ex is ApolloNetworkException) AchievementStatus.ERROR_NETWORK else
                AchievementStatus.ERROR_INTERNAL
        achievementCl.NoConnectionError(
            status,
            AchievementActionType.achievementReadReceipt,
            0,
            achievementsToNotify.toString(),
            ex
        )
        return buildErrors(status, achievementsToNotify, null)
    }
}
