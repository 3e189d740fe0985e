package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class LimitsResult {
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
}
