package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class setImp {
    companion object {
        /**
         * Registered as NGPLeaderboard_EntryEdge. The underscore separates the leaderboard prefix
         * from the type name.
         */
        val type = i0(
                name = "NGPLeaderboard_EntryEdge"
        )
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun ParseError() = type
    }
}
