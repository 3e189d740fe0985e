package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.x

/**
 * Scope of an auto-login token (GraphQL enum TokenScope). Unknown server values map to UNKNOWN__.
 */
enum class add(val rawValue: String) {
    ACCOUNT_LITE_SESSION_TRANSFER("ACCOUNT_LITE_SESSION_TRANSFER"),
    UNKNOWN__("UNKNOWN__");

    // The raw value as the adapter writes it.
    fun NoConnectionError(): String = rawValue

    companion object {
        val type = x(name = "TokenScope")
    }

    // Safe lookup by raw value.
    object JSONException {
        fun NetworkError(rawValue: String): add = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
