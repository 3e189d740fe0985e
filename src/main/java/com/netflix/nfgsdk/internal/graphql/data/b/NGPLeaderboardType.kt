package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Referenced as the first member of the leaderboard outcome value.
 */
class NGPLeaderboardType {
    companion object {
        val nGPLeaderboard: i0 = i0("NGPLeaderboard")
    }
}
