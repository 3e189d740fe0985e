/*
 * Holds two separate values. The first is a v for database type ID mapped to kotlin.String,
 * returned by JSONException.value() and ParseError.AuthFailureError(). The second, in the nested
 * State class, is an i0 for NGPAuthenticatedUser whose one possible type comes from UiLocale.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0
import c.b.a.e.v

class Logger {
    companion object {
        val jsonException: JSONException = JSONException()

        private val loggerValue: v = v(
            databaseType = "ID",
            kotlinType = "kotlin.String"
        )
    }

    class JSONException {
        fun value(): v = loggerValue
    }

    /**
     * State has its own companion, so its value is built when State loads, apart from the outer
     * loggerValue, and is read through State's own accessors.
     */
    class State {
        companion object {
            val authFailureError: AuthFailureError = AuthFailureError()

            private val stateValue: i0 = i0(
                databaseType = "NGPAuthenticatedUser",
                possibleTypes = listOf(
                    UiLocale.ParseError.NoConnectionError()
                )
            )
        }

        class AuthFailureError {
            fun value(): i0 = stateValue

            companion object {
                fun ParseError() = stateValue
            }
        }
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun AuthFailureError() = loggerValue
    }
}
