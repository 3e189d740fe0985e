package com.netflix.games.a

/** Where the current player comes from (the signed-in profile). */
interface send {
    fun ParseError(): com.netflix.games.NetworkError<com.netflix.games.a.NetworkError, NoConnectionError>

    /** Why there is no current player: no profile selected, or the profile lacks what a player needs. */
    sealed class NoConnectionError {
        object NoProfile : NoConnectionError() {
            override fun toString() = "NoProfile"
        }

        class ParseError(private val cause: Throwable) : NoConnectionError() {
            override fun toString() = "Failed($cause)"
        }

        object NoConnectionError_2 {
            val NetworkError: NoConnectionError = NoProfile
        }
    }
}
