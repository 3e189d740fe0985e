/*
 * Fetches summary information for one leaderboard and converts the response into a
 * Leaderboards.LeaderboardInfoResult. fetchInfo passes LeaderboardInfoQuery(leaderboardName)
 * through userAgent, casts the response data and hands the inner object to toInfoResult. That
 * method picks the status from the response typename. One value builds LeaderboardInfoData with
 * OK, another gives ERROR_UNKNOWN_LEADERBOARD, and any other value gives ERROR_UNKNOWN.
 */
package com.netflix.nfgsdk.internal.leaderboard.e

import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.b.getCurrentTimeInMs
import com.netflix.nfgsdk.internal.graphql.data.b.getSequence
import com.netflix.nfgsdk.internal.graphql.data.values as LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.leaderboard.c.JSONException as LeaderboardInfoData

/**
 * Each instance is tied to one leaderboard name and user agent and keeps no other state between
 * fetchInfo calls.
 */
class RequestLeaderboardInfo(
    private val leaderboardName: String,
    private val userAgent: UserAgent
) {
    private val tag = "nf_leaderboard_RequestLeaderboardInfo"

    private fun toInfoResult(data: LeaderboardInfoQuery.NetworkError?): Leaderboards.LeaderboardInfoResult {
        // info and leaderboard are read before the try block, so an ApolloException thrown while
        // reading them is not turned into ERROR_INTERNAL here.
        val info = data?.AuthFailureError()
        val leaderboard = info?.NetworkError()
        try {
            when (data?.JSONException()) {
                getCurrentTimeInMs.JSONException.JSONException().a() -> {
                    // A matching typename with no leaderboard object gives ERROR_UNKNOWN rather
                    // than an empty info result.
                    return if (leaderboard == null)
                        Leaderboards.LeaderboardInfoResult(
                            null,
                            LeaderboardStatus.ERROR_UNKNOWN
                        )
                    else {
                        Leaderboards.LeaderboardInfoResult(
                            LeaderboardInfoData(
                                info!!.NoConnectionError(),
                                leaderboard
                            ),
                            LeaderboardStatus.OK
                        )
                    }
                }
                getSequence.JSONException.ParseError().a() ->
                    return Leaderboards.LeaderboardInfoResult(
                        null,
                        LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD
                    )
                else -> Log.JSONException(tag, "Unknown typename: ${data?.JSONException()}")
            }
        } catch (e: ApolloException) {
            Log.JSONException(tag, "ApolloException ${e.localizedMessage}")
            return Leaderboards.LeaderboardInfoResult(
                null,
                LeaderboardStatus.ERROR_INTERNAL
            )
        }
        // Reached only after the else branch logs an unknown typename, since both other branches
        // return earlier.
        return Leaderboards.LeaderboardInfoResult(null, LeaderboardStatus.ERROR_UNKNOWN)
    }

    suspend fun fetchInfo(): Leaderboards.LeaderboardInfoResult {
        val result = userAgent.ParseError().ParseError(LeaderboardInfoQuery(leaderboardName))

        // The cast and the query call are not wrapped in a catch; only ApolloException raised
        // inside toInfoResult becomes ERROR_INTERNAL.
        return toInfoResult((result.a() as LeaderboardInfoQuery.ParseError).NoConnectionError())
    }
}
