package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class reportOnStartSession {
    companion object {
        /**
         * The registered name uses the NGPAchievement_ prefix, with an underscore before
         * Definition.
         */
        val type = i0(
                name = "NGPAchievement_Definition"
        )
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun AuthFailureError() = type
    }
}
