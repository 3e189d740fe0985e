package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Referenced as the first member of the leaderboard outcome value.
 */
class getCurrentTimeInMs {
    companion object {
        val nGPLeaderboard: i0 = i0("NGPLeaderboard")
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun JSONException() = nGPLeaderboard
    }
}

typealias NGPLeaderboardType = getCurrentTimeInMs
