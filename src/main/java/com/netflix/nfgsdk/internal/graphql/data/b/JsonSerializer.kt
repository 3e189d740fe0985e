/*
 * Builds one i0 value for NGPProgress_SlotNotFoundError whose single possible type comes from
 * send.JSONException.JSONException(). The value is created once when the companion loads, and
 * AuthFailureError.value() and JSONException.NoConnectionError() both hand back that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class JsonSerializer {
    companion object {
        val authFailureError: AuthFailureError = AuthFailureError()

        private val jsonSerializerValue: i0 = i0(
            databaseType = "NGPProgress_SlotNotFoundError",
            possibleTypes = listOf(
                send.JSONException.JSONException()
            )
        )
    }

    class AuthFailureError {
        fun value(): i0 = jsonSerializerValue
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun NoConnectionError() = jsonSerializerValue
    }
}
