package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class reportOnDiscreteEvent {
    companion object {
        /**
         * Registered under the NGP-prefixed name NGPAccessToken, which differs from the class
         * name.
         */
        val type = i0(
                name = "NGPAccessToken"
        )
    }

    // The type as the selections and callers read it.
    object AuthFailureError {
        fun JSONException() = type
    }
}
