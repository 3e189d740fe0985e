package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.x

enum class prepareForSending(val rawValue: String) {
    INELIGIBLE("INELIGIBLE"),
    APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
    TOKEN_INVALID("TOKEN_INVALID"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = x(
                name = "NGPSSOLoginFailureCause"
        )

        /**
         * Exact, case-sensitive match. Every unmatched string, the empty one included, becomes
         * UNKNOWN__ instead of throwing.
         */
        fun fromRawValue(rawValue: String): prepareForSending = values().find { it.rawValue ==
            rawValue } ?: UNKNOWN__
    }

    // The raw value as the adapters and callers read it.
    fun AuthFailureError(): String = rawValue

    // The enum type as the selections read it.
    object AuthFailureError {
        fun NoConnectionError() = type
    }
}
