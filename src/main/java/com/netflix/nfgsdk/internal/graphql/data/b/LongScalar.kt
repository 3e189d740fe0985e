package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.v

class removeIfExclusiveContext {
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

    // The type as the selections and callers read it.
    object NoConnectionError {
        fun AuthFailureError() = type
    }
}
