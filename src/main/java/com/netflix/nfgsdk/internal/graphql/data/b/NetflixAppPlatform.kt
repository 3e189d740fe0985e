/*
 * Nests everything inside NetflixAppPlatformImpl, whose companion builds one p0 value named
 * NGPLeaderboard_EntriesOutcome from members supplied by getPlatform and getLoggingSchema.
 * AuthFailureError.value() and NetworkError.JSONException() return that same value, and the outer
 * class holds nothing itself.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class NetflixAppPlatform {
    class NetflixAppPlatformImpl {
        companion object {
            val authFailureError: AuthFailureError = AuthFailureError()

            private val netflixAppPlatformImplValue: p0 = p0(
                "NGPLeaderboard_EntriesOutcome",
                getPlatform.AuthFailureError.ParseError(),
                getLoggingSchema.ParseError.ParseError()
            )
        }

        class AuthFailureError {
            fun value(): p0 = netflixAppPlatformImplValue
        }

        // The type as the leaderboard selections read it.
        object NetworkError {
            fun JSONException() = netflixAppPlatformImplValue
        }
    }
}
