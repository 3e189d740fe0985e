package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Created once, when NGPLeaderboard_EntriesConnectionType is first accessed, then shared.
 */
class NGPLeaderboard_EntriesConnectionType {
    companion object {
        val nGPLeaderboard_EntriesConnection: i0 =
            i0("NGPLeaderboard_EntriesConnection")
    }
}
