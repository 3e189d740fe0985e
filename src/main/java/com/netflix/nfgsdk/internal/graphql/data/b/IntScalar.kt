package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.v

class reinitForVppa {
    companion object {
        /**
         * Maps the scalar named Int directly to kotlin.Int, unlike LongScalar, which uses
         * kotlin.Any.
         */
        val type = v(
                name = "Int",
                kotlinType = "kotlin.Int"
        )
    }

    // The type as the selections and callers read it.
    object NoConnectionError {
        fun NoConnectionError() = type
    }
}
