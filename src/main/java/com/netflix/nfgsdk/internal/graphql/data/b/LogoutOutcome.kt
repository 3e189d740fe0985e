package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class isDebug {
    companion object {
        /**
         * Built once, when the companion object is first initialized, under the prefixed name
         * NGPLogoutOutcome.
         */
        val type = p0(
                "NGPLogoutOutcome",
                debug.JSONException.AuthFailureError(),
                `Platform$ErrorReporter`.ParseError.NoConnectionError()
        )
    }

    // The type as the selections and callers read it.
    object AuthFailureError {
        fun NoConnectionError() = type
    }
}
