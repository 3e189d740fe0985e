package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.d0

class send {
    companion object {
        /**
         * Built through d0, like LocalizedString, and registered without the NGP prefix.
         */
        val type = d0(
                name = "ErrorOutcome"
        )
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun JSONException() = type
    }
}
