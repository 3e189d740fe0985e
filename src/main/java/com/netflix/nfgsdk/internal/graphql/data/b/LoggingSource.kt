/*
 * Builds one i0 value for NGPPublicUser whose one possible type comes from UiLocale, the same
 * source Logger.State and NoConnectionError use. NetworkError.value() and
 * JSONException.NoConnectionError() both return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class LoggingSource {
    companion object {
        val networkError: NetworkError = NetworkError()

        private val loggingSourceValue: i0 = i0(
            databaseType = "NGPPublicUser",
            possibleTypes = listOf(
                UiLocale.ParseError.NoConnectionError()
            )
        )
    }

    class NetworkError {
        fun value(): i0 = loggingSourceValue
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun NoConnectionError() = loggingSourceValue
    }
}
