package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.v

/**
 * Pairs the name "String" with the Kotlin class name kotlin.String, both as text.
 */
class canSendEvent {
    companion object {
        val string: v = v("String", "kotlin.String")
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun AuthFailureError() = string
    }
}
