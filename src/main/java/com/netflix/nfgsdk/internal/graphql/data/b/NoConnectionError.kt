/*
 * Builds one i0 value for database type Account whose one possible type comes from
 * UiLocale.ParseError.NoConnectionError(). NetworkError.value() and
 * JSONException.NoConnectionError() both return that shared instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class NoConnectionError {
    companion object {
        val networkError: NetworkError = NetworkError()

        private val noConnectionErrorValue: i0 = i0(
            databaseType = "Account",
            possibleTypes = listOf(
                UiLocale.ParseError.NoConnectionError()
            )
        )
    }

    class NetworkError {
        fun value(): i0 = noConnectionErrorValue
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun NoConnectionError() = noConnectionErrorValue
    }
}
