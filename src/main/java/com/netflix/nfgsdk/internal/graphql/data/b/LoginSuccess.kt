package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class logEvent {
    companion object {
        /**
         * Registered as LoginSuccess, without the NGP prefix most names here carry.
         */
        val type = i0(
                name = "LoginSuccess"
        )
    }

    // The type as the selections and callers read it.
    object NoConnectionError {
        fun ParseError() = type
    }
}
