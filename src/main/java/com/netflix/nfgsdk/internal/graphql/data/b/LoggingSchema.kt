/*
 * Builds one i0 value for NGPProgress_SlotLimitExceededError listing one possible type from send.
 * JSONException.value() and its companion's AuthFailureError() share it, so callers need no
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class LoggingSchema {
    companion object {
        val jsonException: JSONException = JSONException()

        private val loggingSchemaValue: i0 = i0(
            databaseType = "NGPProgress_SlotLimitExceededError",
            possibleTypes = listOf(
                send.JSONException.JSONException()
            )
        )
    }

    class JSONException {
        fun value(): i0 = loggingSchemaValue
        companion object {
            fun AuthFailureError() = loggingSchemaValue
        }
    }
}
