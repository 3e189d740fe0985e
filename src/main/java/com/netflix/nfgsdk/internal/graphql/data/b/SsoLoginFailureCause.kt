package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.x

enum class SsoLoginFailureCause(val rawValue: String) {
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
        fun fromRawValue(rawValue: String): SsoLoginFailureCause = values().find { it.rawValue ==
            rawValue } ?: UNKNOWN__
    }
}
