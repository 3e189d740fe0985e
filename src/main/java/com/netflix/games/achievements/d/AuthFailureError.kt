/*
 * Unlocks a list of achievements for one profile and turns the outcome into per-achievement
 * results. unlock() fails every entry with ERROR_USER_PROFILE_NOT_SELECTED when there is no
 * profile. Otherwise it builds one flush param per entry, sends them through
 * graphQLRepository.JSONException and hands the response items to mapResults. mapResults matches
 * each item's JSONException() against three type values: one success path and two failure paths
 * (unknown and archived achievements), and it drops any item it cannot match. Any ApolloException
 * goes to reportFailure, which reports it through achievementCl and fails every requested entry
 * with one status.
 */
package com.netflix.games.achievements.d

import c.b.a.e.d_2
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.Request
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.db.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.b.flush
import com.netflix.nfgsdk.internal.graphql.data.b.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.b.setEventSender
import com.netflix.nfgsdk.internal.graphql.data.b.startSession
import com.netflix.nfgsdk.internal.graphql.data.getSession

/**
 * Sends the unlock request for the given achievements, maps the result of the call
 * and calls achievement cl to push the error details.
 */
internal class AuthFailureError(
    private val profileId: String?,
    private val achievementsToUnlock: List<AchievementEntry>,
    private val graphQLRepository: com.netflix.nfgsdk.internal.graphql.a.AuthFailureError,
    private val achievementCl: com.netflix.games.achievements.e.NoConnectionError
) {
    companion object {
        /**
         * Compares each entry's AuthFailureError() value with id and returns the first match or
         * null. A duplicate id resolves to the earliest entry, and a null id matches only an entry
         * whose value is also null.
         */
        private fun findAchievement(
            id: String?,
            list: List<AchievementEntry>
        ): AchievementEntry? {
            return list.firstOrNull { it.AuthFailureError() == id }
        }

        /**
         * Builds one Failure per entry, all with the same status and message (null unless given).
         * An empty list gives an empty result.
         */
        private fun failures(
            status: AchievementStatus,
            list: List<AchievementEntry>,
            message: String? = null
        ): List<JSONException.NetworkError> {
            val list1 = mutableListOf<JSONException.NetworkError>()

            for (entry in list) {
                list1.add(JSONException.NetworkError.Failure(status, entry, message))
            }
            return list1
        }
    }

    private fun mapResults(
        list: List<getSession.JSONException>?
    ): List<JSONException.NetworkError> {
        // A null or empty response does not mean success: every requested achievement fails with
        // ERROR_UNAVAILABLE.
        if (list.isNullOrEmpty()) {
            return failures(AchievementStatus.ERROR_UNAVAILABLE, achievementsToUnlock)
        }

        val list1 = mutableListOf<JSONException.NetworkError>()
        for (e in list) {

            // The first branch whose a() value equals the item's JSONException() decides how the
            // item is mapped. Any other value maps to null.
            val mapped = when (e.JSONException()) {
                flushPriorityEvent.NetworkError.NoConnectionError().a() -> {
                    val values1 = e.NoConnectionError()
                    val s1 = values1?.JSONException()

                    //find matching achievement
                    val values2 = e.NoConnectionError()
                    // A missing payload, or an id that is not among the requested entries, yields
                    // null, so that item adds nothing to the results.
                    val entry = findAchievement(s1, achievementsToUnlock)
                    if (values2 != null && entry != null) {
                        if (entry.AuthFailureError() == values2.JSONException()) {
                            // The unlocked copy carries UNLOCKED_NOTIFY_USER and the unlock time
                            // from the response item's NetworkError().
                            val entry1 = entry.copy(
                                unlockTimestamp = Request.ResourceLocationType.AuthFailureError.ParseError(
                                    values2.NetworkError().toString(),
                                    AchievementActionType.achievementUnlock,
                                    entry.AuthFailureError(),
                                    achievementCl
                                ),
                                state = NetworkError
                                    .UNLOCKED_NOTIFY_USER
                            )
                            JSONException.NetworkError.Success(entry1)
                        } else {
                            // The mismatch is sent to achievementCl as ERROR_INTERNAL with the
                            // response id and an IllegalStateException. No result is produced for
                            // this item.
                            val message =
                                "mismatch ${entry.AuthFailureError().toString()} of ${values2.JSONException()} "
                            achievementCl.NoConnectionError(
                                AchievementStatus.ERROR_INTERNAL,
                                AchievementActionType.achievementUnlock,
                                0,
                                values2.JSONException(),
                                IllegalStateException(message)
                            )
                            null
                        }
                    } else {
                        null
                    }
                }
                // Looks up the entry by the NetworkError() of the AuthFailureError() payload and
                // carries that payload's ParseError() text as the error message. An id outside the
                // request is skipped.
                setEventSender.ParseError.JSONException().a() -> {
                    //map to failure
                    val entry = findAchievement(
                        e.AuthFailureError()?.NetworkError(),
                        achievementsToUnlock
                    )
                    if (entry != null) {
                        JSONException.NetworkError.Failure(
                            status = (AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT),
                            achievement = entry,
                            errorMessage = e.AuthFailureError()?.ParseError(),
                        )
                    } else {
                        null
                    }
                }
                // Mirrors the unknown branch but reads the ParseError() payload, with
                // AuthFailureError() as the id and JSONException() as the message, and reports
                // ERROR_ARCHIVED_ACHIEVEMENT.
                startSession.NoConnectionError.JSONException().a() -> {
                    //map to failure
                    val entry = findAchievement(
                        e.ParseError()?.AuthFailureError(),
                        achievementsToUnlock
                    )
                    if (entry != null) {
                        JSONException.NetworkError.Failure(
                            status = (AchievementStatus.ERROR_ARCHIVED_ACHIEVEMENT),
                            achievement = entry,
                            errorMessage = e.ParseError()?.JSONException(),
                        )
                    } else {
                        null
                    }
                }
                else -> {
                    null
                }
            }

            // Null results are skipped, so a non-empty response can return fewer results than
            // achievements were requested.
            mapped?.let { list1.add(it) }
        }
        return list1
    }

    private suspend fun reportFailure(e: ApolloException): List<JSONException.NetworkError> {
        // An ApolloNetworkException maps to ERROR_NETWORK; every other ApolloException maps to
        // ERROR_INTERNAL.
        var status = AchievementStatus.ERROR_INTERNAL
        when (e) {
            is ApolloNetworkException -> {
                status = AchievementStatus.ERROR_NETWORK
            }
            else -> {
            }
        }
        // The string form of the whole request list goes where the mismatch path passes a single
        // response id.
        achievementCl.NoConnectionError(
            status,
            AchievementActionType.achievementUnlock,
            0,
            achievementsToUnlock.toString(),
            e
        )

        // The returned failures carry the same status that was reported above.
        return failures(status, achievementsToUnlock)
    }

    /**
     * Early failure paths return one result per requested achievement. After a response, the
     * results follow the matched response items instead.
     */
    suspend fun unlock(): List<JSONException.NetworkError> {
        if (profileId == null) {
            return failures(
                AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED,
                achievementsToUnlock
            )
        }

        //define the params
        val list = mutableListOf<flush>()
        // Each requested entry becomes one flush built from its AuthFailureError() value and the
        // same ResourceLocationType value.
        achievementsToUnlock.map {
            list.add(
                flush(
                    it.AuthFailureError(),
                    Request.ResourceLocationType.AuthFailureError.JSONException(),
                )
            )
        }

        val apolloResponse: d_2<getSession.NetworkError>
        try {
            // Sent with NORMAL priority and the non-null profileId. An ApolloException here ends
            // the unlock through reportFailure.
            apolloResponse = graphQLRepository.JSONException(
                getSession(list), com.netflix.mediaclient.a.a.c.b.JSONException.NORMAL,
                profileId,
            )
        } catch (e: ApolloException) {
            return reportFailure(e)
        }

        try {
            // Mapping sits in its own try, so an ApolloException raised while reading the response
            // is handled like one from the request. A response without items leads to
            // ERROR_UNAVAILABLE failures.
            return mapResults(apolloResponse.c_4?.AuthFailureError())
        } catch (e: ApolloException) {
            return reportFailure(e)
        }
    }
}
