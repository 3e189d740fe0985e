/*
 * Fetches one leaderboard's current-player entry and converts the response into a
 * Leaderboards.LeaderboardEntryResult. fetchCurrentPlayerEntry passes
 * CurrentPlayerEntryQuery(leaderboardName) through userAgent, casts the response data and hands
 * its inner object to toEntryResult. Conversion checks two typename levels. The response typename
 * decides between reading the entry, ERROR_UNKNOWN_LEADERBOARD and ERROR_UNKNOWN. The entry
 * typename then decides between building entry data, ERROR_ENTRY_NOT_FOUND and ERROR_UNKNOWN.
 */
package com.netflix.nfgsdk.internal.leaderboard.e

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.b.Platform
import com.netflix.nfgsdk.internal.graphql.data.b.getCurrentTimeInMs
import com.netflix.nfgsdk.internal.graphql.data.b.getLoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.b.getSequence
import com.netflix.nfgsdk.internal.graphql.data.NetworkError as CurrentPlayerEntryQuery
import com.netflix.nfgsdk.internal.leaderboard.c.NoConnectionError as LeaderboardEntryData

/**
 * Each instance is bound to one leaderboard name and user agent and keeps no other state, so
 * fetchCurrentPlayerEntry can be called repeatedly.
 */
class RequestCurrentPlayerEntry(
    private val leaderboardName: String,
    private val userAgent: UserAgent
) {

    private val tag = "nf_leaderboard_RequestCurrentPlayerEntry"

    /**
     * Every non-OK path returns a null entry. Only a matching entry typename with a non-null node
     * yields an entry together with OK.
     */
    private fun toEntryResult(data: CurrentPlayerEntryQuery.NetworkError_2?): Leaderboards.LeaderboardEntryResult {
        try {
            when (data?.ParseError()) {
                getCurrentTimeInMs.JSONException.JSONException().a() -> {
                    val entry = data!!.NetworkError()?.NoConnectionError()
                    val result =
                        entry?.NoConnectionError().let {
                            when (it) {
                                Platform.JSONException.ParseError().a() ->
                                    entry!!.NetworkError()?.let { node ->
                                        val status = LeaderboardStatus.OK
                                        // Entry and status travel as a pair so that one
                                        // constructor call below builds the result. A missing node
                                        // gives null with ERROR_UNKNOWN, and the third field goes
                                        // through LeaderboardUtils.asLong.
                                        LeaderboardEntryData(
                                            node.JSONException(),
                                            node.NetworkError(),
                                            LeaderboardUtils.asLong(node.AuthFailureError()),
                                            node.NoConnectionError().ParseError()
                                                .JSONException(),
                                            node.NoConnectionError().ParseError()
                                                .NetworkError()?.NetworkError()
                                                ?.AuthFailureError()
                                        ) to status
                                    } ?: (null to LeaderboardStatus.ERROR_UNKNOWN)
                                getLoggingSchema.ParseError.ParseError().a() -> {
                                    null to LeaderboardStatus.ERROR_ENTRY_NOT_FOUND
                                }
                                else -> {
                                    Log.JSONException(tag, "Unknown typename: $it")
                                    null to LeaderboardStatus.ERROR_UNKNOWN
                                }
                            }
                        }
                    return Leaderboards.LeaderboardEntryResult(result.first, result.second)
                }
                getSequence.JSONException.ParseError().a() -> {
                    return Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD)
                }
                else -> Log.JSONException(tag, "Unknown typename: ${data?.ParseError()}")
            }
            // Reached only after the else branch logs an unknown response typename, since every
            // other branch returns earlier.
            return Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_UNKNOWN)
        } catch (e: ApolloException) {
            // Only an ApolloException raised during conversion is mapped here, and it becomes
            // ERROR_INTERNAL with no entry.
            Log.JSONException(tag, "ApolloException ${e.localizedMessage}")
            return Leaderboards.LeaderboardEntryResult(null, LeaderboardStatus.ERROR_INTERNAL)
        }
    }

    suspend fun fetchCurrentPlayerEntry(): Leaderboards.LeaderboardEntryResult {
        val result = userAgent.ParseError().ParseError(CurrentPlayerEntryQuery(leaderboardName))

        // The query call and the cast run outside any catch in this class; only ApolloException
        // thrown inside toEntryResult is converted to a status.
        return toEntryResult((result.a() as CurrentPlayerEntryQuery.ParseError).JSONException())
    }
}
