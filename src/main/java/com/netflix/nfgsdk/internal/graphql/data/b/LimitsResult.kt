package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class logHandledException {
    companion object {
        /**
         * Built once, when the companion object is first initialized, under the prefixed name
         * NGPLimitsResult.
         */
        val type = p0(
                "NGPLimitsResult",
                getErrorReporter.NoConnectionError.ParseError(),
                `Platform$LocalLogger`.AuthFailureError.AuthFailureError()
        )
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun NetworkError() = type
    }
}
