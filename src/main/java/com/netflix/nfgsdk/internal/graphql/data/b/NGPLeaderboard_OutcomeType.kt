/*
 * Pairs the leaderboard value with its not-found error value, in that order, as
 * NGPLeaderboard_Outcome. The value is created once and returned by ParseError.ParseError().
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class getLoggingSource {
    companion object {
        val nGPLeaderboard_Outcome: p0 =
            p0("NGPLeaderboard_Outcome",
                    NGPLeaderboardType.nGPLeaderboard,

                    NGPLeaderboard_NotFoundErrorType.nGPLeaderboard_NotFoundError
                    )
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun ParseError() = nGPLeaderboard_Outcome
    }
}
