package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.x

enum class resetSequence(val rawValue: String) {
    ONLINE_SLOTS_EXCEEDED("ONLINE_SLOTS_EXCEEDED"),
    TOKENS_EXCEEDED("TOKENS_EXCEEDED"),
    NO_SLOTS_AVAILABLE("NO_SLOTS_AVAILABLE"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = x(
                name = "NGPLimitsExceededErrorType"
        )

        /**
         * Exact, case-sensitive match. Any other raw value, the empty one included, returns
         * UNKNOWN__, and values() allocates a new array on each call.
         */
        fun fromRawValue(rawValue: String): resetSequence = values().find { it.rawValue == rawValue }
            ?: UNKNOWN__
    }

    // The raw value as the adapters write it.
    fun NoConnectionError(): String = rawValue

    // The enum type as the selections read it.
    object NetworkError {
        fun AuthFailureError() = type
    }
}
