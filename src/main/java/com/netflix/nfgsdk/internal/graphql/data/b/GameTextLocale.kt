/*
 * Builds one i0 value for the database type Query. NoConnectionError.value() returns it, and its
 * companion's JSONException() returns it without needing an instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class GameTextLocale {
    companion object {
        val noConnectionError: NoConnectionError = NoConnectionError()

        private val gameTextLocaleValue: i0 = i0(
            databaseType = "Query"
        )
    }

    class NoConnectionError {
        fun value(): i0 = gameTextLocaleValue
        companion object {
            fun JSONException() = gameTextLocaleValue
        }
    }
}
