package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Passes two entries through implements, both built by calls on first access.
 */
class getEventMostDerivedType {
    companion object {
        val uPIHandleValidationError: i0 =
            i0("UPIHandleValidationError",
                implements = listOf(send.JSONException.JSONException(), DiscreteEvent.JSONException.AuthFailureError()))
    }

    // The type as the selections and callers read it.
    object NetworkError {
        fun ParseError() = uPIHandleValidationError
    }
}
