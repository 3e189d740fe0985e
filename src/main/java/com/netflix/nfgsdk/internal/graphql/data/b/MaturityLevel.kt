/*
 * Builds one i0 value for NGPProgress_ValidationError with one possible type from send, created
 * when the companion loads. NoConnectionError.value() and its companion's ParseError() both return
 * it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class MaturityLevel {
    companion object {
        val noConnectionError: NoConnectionError = NoConnectionError()

        private val maturityLevelValue: i0 = i0(
            databaseType = "NGPProgress_ValidationError",
            possibleTypes = listOf(
                send.JSONException.JSONException()
            )
        )
    }

    class NoConnectionError {
        fun value(): i0 = maturityLevelValue
        companion object {
            fun ParseError() = maturityLevelValue
        }
    }
}
