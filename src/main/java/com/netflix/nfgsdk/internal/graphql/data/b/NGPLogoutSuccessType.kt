package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Renaming this class or property leaves the string "NGPLogoutSuccess" as is.
 */
class debug {
    companion object {
        val nGPLogoutSuccess: i0 = i0("NGPLogoutSuccess")
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun AuthFailureError() = nGPLogoutSuccess
    }
}
