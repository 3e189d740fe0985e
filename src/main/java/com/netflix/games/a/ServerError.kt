/*
 * Wraps a non-blank string as an id that can only be built through the companion factory, which
 * returns a NetworkError holding either the wrapped value or the ParseError marker; ParseError()
 * hands back the raw string.
 */
package com.netflix.games.a

import com.netflix.games.NetworkError
import kotlin.jvm.JvmInline
import kotlin.jvm.JvmStatic

@JvmInline
value class ServerError private constructor(private val value: String) {
    companion object AuthFailureError {
        /**
         * Wraps a non-blank value as a player id, or fails with [NoConnectionError.ParseError].
         */
        @JvmStatic
        fun AuthFailureError(
            value: String
        ): NetworkError<ServerError, NoConnectionError> {
            // Both empty and whitespace-only input, such as "  ", take the failure branch.
            return if (value.isBlank()) {
                NetworkError.NoConnectionError(NoConnectionError.ParseError)
            } else {
                NetworkError.AuthFailureError(ServerError(value))
            }
        }
    }

    interface NoConnectionError {
        object ParseError : NoConnectionError {
            override fun toString() = "Blank"
        }
    }

    fun ParseError() = value

    override fun toString() = "PlayerId(value=$value)"
}
