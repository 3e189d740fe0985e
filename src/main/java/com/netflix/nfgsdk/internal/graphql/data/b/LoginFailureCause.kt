/*
 * Lists the login failure causes the server can report, each carrying its wire string, together
 * with an x enum descriptor and a lookup that turns any unrecognized string into UNKNOWN__.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.x

enum class start(val rawValue: String) {
    INCORRECT_USER_LOGIN_ID("INCORRECT_USER_LOGIN_ID"),
    INCORRECT_PHONE_NUMBER("INCORRECT_PHONE_NUMBER"),
    INCORRECT_PASSWORD("INCORRECT_PASSWORD"),
    INACTIVE_SUBSCRIPTION("INACTIVE_SUBSCRIPTION"),
    THROTTLING("THROTTLING"),
    INELIGIBLE("INELIGIBLE"),
    APP_UPDATE_REQUIRED("APP_UPDATE_REQUIRED"),
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        private val type: x = x("LoginFailureCause");

        fun type(): x {
            return type
        }

        /**
         * A linear scan over all constants: "THROTTLING" yields THROTTLING, while an unlisted
         * value such as "LOCKED" falls back to UNKNOWN__, so new server values never throw.
         */
        fun fromRawValue(rawValue: String): start {
            return values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__;
        }
    }

    // The enum type as the selections read it.
    object JSONException {
        fun NoConnectionError() = type
    }

    // The raw value, as the login request logs it.
    fun ParseError(): String = rawValue
}
