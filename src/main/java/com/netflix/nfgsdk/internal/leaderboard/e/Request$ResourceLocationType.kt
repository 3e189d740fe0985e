/*
 * Fetches leaderboard entries through the same user-agent call chain as the sibling fetcher, but
 * with ServerError query variables. The entries come back as a TimeoutError fragment, one level
 * deeper in the response. NetworkError.JSONException combines the status value and that fragment
 * into one object, which supplies both the entries and the LeaderboardStatus of the returned
 * result.
 */
package com.netflix.nfgsdk.internal.leaderboard.e

import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.ServerError
import com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError

class `Request$ResourceLocationType`(
    private val leaderboardName: String,
    private val maxEntries: Int,
    private val userAgent: UserAgent
) {
    suspend fun JSONException(): Leaderboards.LeaderboardEntriesResult {
        val variables = ServerError(leaderboardName, maxEntries)
        val fetchResult = userAgent.ParseError().ParseError(variables)
        // The status text and the entries page both come from the leaderboard node of the response
        val statusCode = (fetchResult.a() as ServerError.NoConnectionError).AuthFailureError()?.NoConnectionError()
        // The fragment sits three nodes below the leaderboard node, so a null at any level gives
        // null entries while statusCode may still be set.
        val entries: TimeoutError? = (fetchResult.a() as ServerError.NoConnectionError).AuthFailureError()
            ?.AuthFailureError()?.AuthFailureError()?.JSONException()
        val entriesOrError = NetworkError.JSONException(statusCode, entries)
        val status: LeaderboardStatus = entriesOrError.NoConnectionError()
        return Leaderboards.LeaderboardEntriesResult(entriesOrError.ParseError(), status)
    }
}
