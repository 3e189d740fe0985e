/*
 * Maps raw strings to a fixed set of avatar size constants, and any string no constant carries
 * falls back to UNKNOWN__. Lookups go through the shared networkError instance, and
 * AuthFailureError.NetworkError delegates to it, so both paths give the same result.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.x

enum class EngagementState(val rawValue: String) {
    AVATAR_SIZE_32("AVATAR_SIZE_32"),
    AVATAR_SIZE_34("AVATAR_SIZE_34"),
    AVATAR_SIZE_50("AVATAR_SIZE_50"),
    AVATAR_SIZE_52("AVATAR_SIZE_52"),
    AVATAR_SIZE_56("AVATAR_SIZE_56"),
    AVATAR_SIZE_64("AVATAR_SIZE_64"),
    AVATAR_SIZE_66("AVATAR_SIZE_66"),
    AVATAR_SIZE_80("AVATAR_SIZE_80"),
    AVATAR_SIZE_100("AVATAR_SIZE_100"),
    AVATAR_SIZE_104("AVATAR_SIZE_104"),
    AVATAR_SIZE_112("AVATAR_SIZE_112"),
    AVATAR_SIZE_116("AVATAR_SIZE_116"),
    AVATAR_SIZE_160("AVATAR_SIZE_160"),
    AVATAR_SIZE_190("AVATAR_SIZE_190"),
    AVATAR_SIZE_200("AVATAR_SIZE_200"),
    AVATAR_SIZE_310("AVATAR_SIZE_310"),
    AVATAR_SIZE_320("AVATAR_SIZE_320"),
    /**
     * This catch-all is returned by lookups whose raw string matches no other constant.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        init {
            x(
                name = "ProfileAvatarDimension"
            )
        }

        val networkError: NetworkError = NetworkError()
    }

    class NetworkError {
        /**
         * Scans values() in order and compares case-sensitively, so "AVATAR_SIZE_64" yields
         * AVATAR_SIZE_64 while "avatar_size_64" yields UNKNOWN__.
         */
        fun fromRawValue(rawValue: String): EngagementState = values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }

    // Safe lookup by raw value, as the login request calls it.
    object AuthFailureError {
        fun NetworkError(rawValue: String): EngagementState = networkError.fromRawValue(rawValue)
    }
}
