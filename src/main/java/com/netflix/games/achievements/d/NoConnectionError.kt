/*
 * Fetches a profile's achievements with a single GraphQL request and converts each returned item
 * into an AchievementEntry. A missing profile, an empty reply or an ApolloException each produce a
 * status-only result through NoConnectionError_2, while success produces ParseError holding the
 * entries. For each item, the server's state type decides the unlock and read-receipt timestamps
 * and the three flags passed to the AchievementState factory. Details are read from an optional
 * part of the item, and several entry fields are filled with fixed values.
 */
package com.netflix.games.achievements.d

import c.b.a.e.d_2
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.Request.ResourceLocationType
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.b.addPendingContexts
import com.netflix.nfgsdk.internal.graphql.data.b.dumpSession

/**
 * Loads the achievements of a profile from the server.
 */
internal class NoConnectionError(
    private val profileId: String?,
    private val graphQLRepository: AuthFailureError,
    private val achievementCl: com.netflix.games.achievements.e.NoConnectionError
) {

    /**
     * Load data from GraphQL.
     * Handles profile not seleted and network exceptions.
     */
    suspend fun JSONException(): JSONException.NoConnectionError {
        // If no profilreId, we cannot send it to network.
        if (profileId == null) {
            val status = AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED
            return JSONException.NoConnectionError.NoConnectionError_2(status)
        }
        // The request is built with no arguments; the only per-call input sent is the profile id.
        val achieveRequest = com.netflix.nfgsdk.internal.graphql.data.NoConnectionError()
        val resp: d_2<com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.NetworkError>
        try {
            resp = graphQLRepository.NetworkError(achieveRequest, profileId)
        } catch (ex: ApolloException) {
            // The failure is logged and mapped to ERROR_NETWORK or ERROR_INTERNAL by
            // reportFailure.
            return reportFailure(ex)
        }

        try {
            val eData = resp.c_4
            val eList = eData?.ParseError()

            // A null data object, a null list and an empty list all give ERROR_UNAVAILABLE, with
            // no logging.
            if (eList == null || eList.isEmpty()) {
                val status = AchievementStatus.ERROR_UNAVAILABLE
                return JSONException.NoConnectionError.NoConnectionError_2(status)
            }

            // Indexing eList[0] is reached only after the empty check above has returned for an
            // empty list.
            Log.NetworkError(
                "nf_achievements_RequestAchievements",
                "got achievements from server count: ${eList.size}, ${eList[0].AuthFailureError()}"
            )
            // Exactly one entry is produced per item, in server order; no item is filtered out.
            val achievements = eList.map {
                val achieve = it.AuthFailureError()

                val achieveState = achieve.NoConnectionError().AuthFailureError()
                val stateType = achieveState.NoConnectionError()
                val unlockedTimestamp: Long
                val readReceiptTimestamp: Long
                val lockedFlag: Boolean
                val notUnlocked: Boolean
                val hasReadReceipt: Boolean
                // For the state type matching the addPendingContexts constant, the unlock time is
                // parsed when present and 0 when absent.
                if (stateType == addPendingContexts.NetworkError.ParseError().a()) {
                    val unlocked = achieveState.ParseError()
                    unlockedTimestamp =
                        if (unlocked?.ParseError() != null)
                            ResourceLocationType.AuthFailureError.ParseError(
                                unlocked.ParseError().toString(),
                                AchievementActionType.listAchievements,
                                achieve.NetworkError(),
                                achievementCl
                            )
                        else
                            0L

                    // A present read-receipt value sets hasReadReceipt; an absent one leaves both
                    // the flag and the timestamp at false and 0.
                    if (unlocked?.NetworkError() != null) {
                        readReceiptTimestamp = ResourceLocationType.AuthFailureError.ParseError(
                            unlocked.NetworkError().toString(),
                            AchievementActionType.listAchievements,
                            achieve.NetworkError(),
                            achievementCl
                        )
                        lockedFlag = false
                        notUnlocked = false
                        hasReadReceipt = true
                    } else {
                        lockedFlag = false
                        notUnlocked = false
                        hasReadReceipt = false
                        readReceiptTimestamp = 0L
                    }
                } else {
                    // Locked only when the type matches the dumpSession constant and the flag is
                    // exactly true, with null counting as false. For example, a matching type with
                    // a null flag gives the flags (false, true, false).
                    lockedFlag = stateType == dumpSession.ParseError.JSONException().a() &&
                            achieveState.AuthFailureError()?.JSONException() == true
                    notUnlocked = true
                    hasReadReceipt = false
                    unlockedTimestamp = 0L
                    readReceiptTimestamp = 0L
                }

                // When details are null, every detail field becomes null and detailsTimestamp
                // becomes 0.
                val details = achieve.AuthFailureError()?.JSONException()
                val detailsTimestamp =
                    if (details?.ServerError() != null)
                        ResourceLocationType.AuthFailureError.ParseError(
                            details.ServerError().toString(),
                            AchievementActionType.listAchievements,
                            achieve.NetworkError(),
                            achievementCl
                        )
                    else
                        0L

                // The type is always GOAL_BASED; the argument after detailsTimestamp is always
                // null, and the remaining numeric arguments are always 0.
                AchievementEntry(
                    profileId,
                    achieve.NetworkError(),
                    details?.JSONException(),
                    details?.NoConnectionError(),
                    details?.NetworkError(),
                    details?.ParseError()?.toString(),
                    details?.AuthFailureError()?.toString(),
                    unlockedTimestamp,
                    readReceiptTimestamp,
                    detailsTimestamp,
                    com.netflix.games.achievements.db.AchievementType.GOAL_BASED,
                    null,
                    0L,
                    com.netflix.games.achievements.db.AchievementState.AuthFailureError.NetworkError(
                        lockedFlag,
                        notUnlocked,
                        hasReadReceipt
                    ),
                    0,
                    0
                )
            }

            // An ApolloException thrown while mapping the items is caught below, in which case no
            // partial list is returned.
            return JSONException.NoConnectionError.ParseError(achievements)
        } catch (ex: ApolloException) {
            return reportFailure(ex)
        }
    }

    /**
     * Uses the same status mapping as the read-receipt code, but logs a null payload under
     * listAchievements and returns a status-only result.
     */
    private fun reportFailure(ex: ApolloException): JSONException.NoConnectionError {
        val status =
            if (ex is ApolloNetworkException) AchievementStatus.ERROR_NETWORK else
                AchievementStatus.ERROR_INTERNAL
        achievementCl.NoConnectionError(
            status,
            AchievementActionType.listAchievements,
            0,
            null,
            ex
        )
        return JSONException.NoConnectionError.NoConnectionError_2(status)
    }

    companion object ParseError
}
