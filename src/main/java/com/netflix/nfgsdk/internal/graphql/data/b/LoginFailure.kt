package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class removeContext {
    companion object {
        /**
         * Registered as LoginFailure, without the NGP prefix, matching LoginSuccess.
         */
        val type = i0(
                name = "LoginFailure"
        )
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun ParseError() = type
    }
}
