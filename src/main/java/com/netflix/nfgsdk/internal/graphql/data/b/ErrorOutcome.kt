package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.d0

class ErrorOutcome {
    companion object {
        /**
         * Built through d0, like LocalizedString, and registered without the NGP prefix.
         */
        val type = d0(
                name = "ErrorOutcome"
        )
    }
}
