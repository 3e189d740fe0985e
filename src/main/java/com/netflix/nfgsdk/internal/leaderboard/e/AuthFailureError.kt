/*
 * Fetches one page of a named leaderboard starting at a cursor and returns it as a
 * LeaderboardEntriesResult. The public method picks fetchAfter or fetchBefore by direction. Each
 * fetch builds its own request type from the same name, maximum entry count and cursor, sends it
 * through the user agent, and packs two fields of the response into one object. The public method
 * then splits that object into the result's two parts.
 */
package com.netflix.nfgsdk.internal.leaderboard.e

import com.netflix.android.api.common.FetchDirection
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.Request
import com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`

class AuthFailureError(
    private val leaderboardName: String,
    private val cursor: String,
    private val maxEntries: Int,
    private val direction: FetchDirection,
    private val userAgent: UserAgent
) {
    private suspend fun fetchBefore() : com.netflix.nfgsdk.internal.leaderboard.c.AuthFailureError {
        // The request type alone separates this query from the one in fetchAfter.
        val request = `Request$ResourceLocationType`(leaderboardName, maxEntries, cursor)
        val result = userAgent.ParseError().ParseError(request)
        val data = result.a()
        // Both values come from the same nested response field. A null at any step of a safe-call
        // chain yields null rather than throwing.
        return NetworkError.JSONException(
            data.AuthFailureError()?.NoConnectionError(),
            data.AuthFailureError()?.ParseError()?.JSONException()?.AuthFailureError()
        )
    }

    private suspend fun fetchAfter() : com.netflix.nfgsdk.internal.leaderboard.c.AuthFailureError {
        val request = Request(leaderboardName, maxEntries, cursor)
        val result = userAgent.ParseError().ParseError(request)
        val data = result.a()
        return NetworkError.JSONException(
            data.JSONException()?.AuthFailureError(),
            data.JSONException()?.NetworkError()?.JSONException()?.NoConnectionError()
        )
    }

    suspend fun AuthFailureError() : Leaderboards.LeaderboardEntriesResult {
        // Any direction other than AFTER fetches the entries before the cursor
        val result = if (direction == FetchDirection.AFTER) fetchAfter() else fetchBefore()
        // Both parts come from whichever fetch ran, so they always describe the same query.
        return Leaderboards.LeaderboardEntriesResult(result.ParseError(), result.NoConnectionError())
    }
}
