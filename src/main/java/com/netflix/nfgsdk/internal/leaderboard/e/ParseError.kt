/*
 * Fetches one page of leaderboard entries and wraps it as a LeaderboardEntriesResult. Query
 * variables are built from the stored name and entry limit and sent through a call chain on the
 * user agent. NetworkError.NoConnectionError then combines the status value and entries, and
 * supplies both the result's entries and its LeaderboardStatus.
 */
package com.netflix.nfgsdk.internal.leaderboard.e

import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.valueOf

class ParseError(
    private val leaderboardName: String,
    private val maxEntries: Int,
    private val userAgent: UserAgent
) {
    /**
     * Suspends, so it must be called from a coroutine; if fetchResult.a() is null or of another
     * type, the cast throws before any status is read.
     */
    suspend fun NoConnectionError(): Leaderboards.LeaderboardEntriesResult {
        val variables = valueOf(leaderboardName, maxEntries)
        val fetchResult = userAgent.ParseError().ParseError(variables)
        // The status text and the entries page both come from the leaderboard node of the response
        val statusCode = (fetchResult.a() as valueOf.ParseError).ParseError()?.AuthFailureError()
        val entries: valueOf.NoConnectionError? =
            (fetchResult.a() as valueOf.ParseError).ParseError()?.ParseError()?.AuthFailureError()
        // Either argument may be null, since every safe call above can stop at a missing node.
        val entriesOrError = NetworkError.NoConnectionError(statusCode, entries)
        val status: LeaderboardStatus = entriesOrError.NoConnectionError()
        return Leaderboards.LeaderboardEntriesResult(entriesOrError.ParseError(), status)
    }
}
