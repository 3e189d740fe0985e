package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Created once, when NGPLeaderboard_EntriesConnectionType is first accessed, then shared.
 */
class getPlatform {
    companion object {
        val nGPLeaderboard_EntriesConnection: i0 =
            i0("NGPLeaderboard_EntriesConnection")
    }

    // The type as the selections and callers read it.
    object AuthFailureError {
        fun ParseError() = nGPLeaderboard_EntriesConnection
    }
}
