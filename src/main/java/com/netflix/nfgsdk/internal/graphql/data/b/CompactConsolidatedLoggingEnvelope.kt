package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.x

/**
 * Reason an SSO token was not renewed. The code names no value of it, so every server value reads
 * as UNKNOWN__.
 */
enum class CompactConsolidatedLoggingEnvelope(val rawValue: String) {
    UNKNOWN__("UNKNOWN__");

    // The raw value as the adapter writes it.
    fun ParseError(): String = rawValue

    // Safe lookup by raw value.
    object ParseError {
        fun ParseError(rawValue: String): CompactConsolidatedLoggingEnvelope =
            values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
