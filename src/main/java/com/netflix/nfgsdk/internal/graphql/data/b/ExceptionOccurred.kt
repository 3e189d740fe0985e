/*
 * Builds one i0 value for UPIHandleModerationError with two possible types, taken from send and
 * DiscreteEvent in that order. JSONException.value() and JSONException's companion both expose it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class ExceptionOccurred {
    companion object {
        val jsonException: JSONException = JSONException()

        /**
         * LastAppCrashed reads this value through jsonException.value() when it builds its own
         * member list.
         */
        private val exceptionOccurredValue: i0 = i0(
            databaseType = "UPIHandleModerationError",
            possibleTypes = listOf(
                send.JSONException.JSONException(),
                DiscreteEvent.JSONException.AuthFailureError()
            )
        )
    }

    class JSONException {
        fun value(): i0 = exceptionOccurredValue
        companion object {
            fun JSONException() = exceptionOccurredValue
        }
    }
}
