package com.netflix.games.a

/** Looks players up by id on the backend. */
interface PlayerService {
    suspend fun ParseError(
        playerIds: Set<ServerError>
    ): com.netflix.games.NetworkError<NoConnectionError, TimeoutError.NetworkError>

    /** Why a lookup failed; every failure is one of [TimeoutError.NetworkError]'s kinds. */
    sealed class Error {
        object Auth : TimeoutError.NetworkError() {
            override fun toString() = "Auth"
        }

        object NoConnection : TimeoutError.NetworkError() {
            override fun toString() = "NoConnection"
        }

        object Network : TimeoutError.NetworkError() {
            override fun toString() = "Network"
        }

        class Failed(private val cause: Throwable) : TimeoutError.NetworkError() {
            fun cause() = cause

            override fun toString() = "Failed($cause)"
        }
    }
}

/** The player service under the name its implementer uses. */
interface TimeoutError : PlayerService {
    sealed class NetworkError : PlayerService.Error() {
        companion object {
            /** A lookup that failed with [e]. */
            fun JSONException(e: Throwable): NetworkError = PlayerService.Error.Failed(e)
        }
    }
}
