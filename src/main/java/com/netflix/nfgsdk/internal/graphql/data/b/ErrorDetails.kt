/*
 * Builds one i0 value for NGPProgress_SlotConflictError, with a single possible type, once in the
 * companion. ParseError.value() and NoConnectionError.NetworkError() both return that same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class ErrorDetails {
    companion object {
        val parseError: ParseError = ParseError()

        private val errorDetailsValue: i0 = i0(
            databaseType = "NGPProgress_SlotConflictError",
            possibleTypes = listOf(
                send.JSONException.JSONException()
            )
        )
    }

    class ParseError {
        fun value(): i0 = errorDetailsValue
    }

    // The type as the selections and callers read it.
    object NoConnectionError {
        fun NetworkError() = errorDetailsValue
    }
}
