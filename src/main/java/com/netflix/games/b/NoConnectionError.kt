package com.netflix.games.b

interface NoConnectionError {

    fun AuthFailureError(): String
    fun JSONException(): NetworkError

    fun error(msg: String) {
        JSONException().error(AuthFailureError(), msg)
    }

    fun debug(msg: String) {
        JSONException().debug(AuthFailureError(), msg)
    }

    fun warn(msg: String) {
        JSONException().warn(AuthFailureError(), msg)
    }

    // Logs the reason of a failed result and hands the result back unchanged.
    fun <A, X : Any> mapError(
        networkError: com.netflix.games.NetworkError<A, X>,
        msg: (X) -> String = Any::toString
    ): com.netflix.games.NetworkError<A, X> {
        return when (networkError) {
            is com.netflix.games.NetworkError.AuthFailureError -> networkError
            is com.netflix.games.NetworkError.NoConnectionError -> {
                JSONException().verboseLazy(AuthFailureError()) {
                    msg(networkError.NoConnectionError())
                }
                networkError
            }
        }
    }

    /** Debug log under this tag. */
    fun NoConnectionError(msg: String) {
        debug(msg)
    }

    /** Logs the reason of a failed result and hands the result back unchanged. */
    fun <A, X> NetworkError(
        e: com.netflix.games.NetworkError<A, X>,
        function: (X) -> String
    ): com.netflix.games.NetworkError<A, X> = AuthFailureError.ParseError(this, e, function)

    /** The shared bodies of the members above, callable on any tagged logger. */
    object AuthFailureError {
        fun <A, X> ParseError(
            tagged: NoConnectionError,
            e: com.netflix.games.NetworkError<A, X>,
            function: (X) -> String
        ): com.netflix.games.NetworkError<A, X> {
            if (e is com.netflix.games.NetworkError.NoConnectionError) {
                tagged.JSONException().verboseLazy(tagged.AuthFailureError()) { function(e.NoConnectionError()) }
            }
            return e
        }

        fun ParseError(tagged: NoConnectionError, msg: String) {
            tagged.error(msg)
        }

        fun NetworkError(tagged: NoConnectionError, msg: String) {
            tagged.warn(msg)
        }
    }
}
