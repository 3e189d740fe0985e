package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Referenced as the second member of the leaderboard outcome value.
 */
class getSequence {
    companion object {
        val nGPLeaderboard_NotFoundError: i0 = i0("NGPLeaderboard_NotFoundError")
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun ParseError() = nGPLeaderboard_NotFoundError
    }
}

typealias NGPLeaderboard_NotFoundErrorType = getSequence
