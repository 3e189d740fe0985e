package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.x

enum class handleExclusiveSession(val rawValue: String) {
    FORCE_LOGOUT("FORCE_LOGOUT"),
    LOGOUT_SUGGESTED("LOGOUT_SUGGESTED"),
    APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
    NEEDS_SIGNUP("NEEDS_SIGNUP"),
    PROFILE_RESELECTION_REQUIRED("PROFILE_RESELECTION_REQUIRED"),
    /**
     * Constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = x(
                name = "NGPAccessDeniedErrorAction"
        )

        /**
         * Exact, case-sensitive match on rawValue. Any other string, the empty one included,
         * yields UNKNOWN__ instead of throwing. values() allocates a new array on each call.
         */
        fun fromRawValue(rawValue: String): handleExclusiveSession = values().find { it.rawValue == rawValue } ?:
            UNKNOWN__
    }

    // The raw value as the adapters write it.
    fun AuthFailureError(): String = rawValue

    // Safe lookup by raw value and the enum type, as the adapters and selections call them.
    object JSONException {
        fun JSONException(rawValue: String): handleExclusiveSession = fromRawValue(rawValue)

        fun NoConnectionError() = type
    }
}
