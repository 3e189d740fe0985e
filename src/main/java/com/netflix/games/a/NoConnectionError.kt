/*
 * Models the outcome of a players lookup as a sealed type with two forms: a success holding a map
 * from id to per-id lookup, and a failure holding a code and optional text. The three abstract
 * getters let callers read either form without casting. The success reports code OK and a null
 * description, and the failure reports a null map. The companion and the Codes object give
 * readable aliases for building failures.
 */
package com.netflix.games.a

/**
 * The result of a player lookup: the identities by id ([ParseError]) or a failure with its code and
 * description ([NoConnectionError_2]).
 */
sealed class NoConnectionError {
    enum class AuthFailureError { OK, ERROR_UNKNOWN, ERROR_LIMIT_EXCEEDED, ERROR_NETWORK, ERROR_PLATFORM_NOT_INITIALIZED }

    abstract fun ParseError(): Map<String, `Request$ResourceLocationType`>?

    abstract fun JSONException(): AuthFailureError

    abstract fun NoConnectionError(): String?

    class ParseError(private val identities: Map<String, `Request$ResourceLocationType`>) : NoConnectionError() {
        override fun ParseError() = identities

        override fun JSONException() = NoConnectionError.AuthFailureError.OK

        override fun NoConnectionError(): String? = null

        override fun toString(): String = "Players($identities)"
    }

    class NoConnectionError_2(private val code: AuthFailureError, private val description: String?) : NoConnectionError() {
        override fun ParseError(): Map<String, `Request$ResourceLocationType`>? = null

        override fun JSONException() = code

        override fun NoConnectionError() = description

        override fun toString(): String = "Detailed(code=$code, description=$description)"
    }

    /** The readable names PlayerErrorMapper uses: `PlayerError.Code.X`, `PlayerError.Detailed(code, text)`. */
    companion object {
        val Code = Codes

        fun Detailed(code: AuthFailureError, description: String?): NoConnectionError = NoConnectionError_2(code, description)
    }

    /**
     * Exposes only three of the five codes; OK and ERROR_LIMIT_EXCEEDED have to be reached through
     * AuthFailureError directly.
     */
    object Codes {
        val ERROR_UNKNOWN = AuthFailureError.ERROR_UNKNOWN
        val ERROR_NETWORK = AuthFailureError.ERROR_NETWORK
        val ERROR_PLATFORM_NOT_INITIALIZED = AuthFailureError.ERROR_PLATFORM_NOT_INITIALIZED
    }
}

typealias PlayerError = NoConnectionError
