package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.v

class LongScalar {
    companion object {
        /**
         * The Kotlin type is kotlin.Any, not kotlin.Long, so nothing here restricts values to
         * Long.
         */
        val type = v(
                name = "Long",
                kotlinType = "kotlin.Any"
        )
    }
}
