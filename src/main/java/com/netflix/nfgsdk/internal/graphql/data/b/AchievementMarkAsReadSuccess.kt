package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class resetState {
    companion object {
        /**
         * Registered with the NGPAchievement_ prefix, like the other achievement types here.
         */
        val type = i0(
                name = "NGPAchievement_MarkAsReadSuccess"
        )
    }

    // The type as the selections and callers read it.
    object NetworkError {
        fun NetworkError() = type
    }
}
