package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.v

class IntScalar {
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
}
