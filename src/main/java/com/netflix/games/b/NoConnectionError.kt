package com.netflix.games.b

interface NoConnectionError {

    val tag: String
    val logger: NetworkError

    fun error(msg: String) {
        logger.error(tag, msg)
    }

    fun debug(msg: String) {
        logger.debug(tag, msg)
    }

    fun warn(msg: String) {
        logger.warn(tag, msg)
    }

    // Logs the reason of a failed result and hands the result back unchanged.
    fun <A, X : Any> mapError(
        networkError: com.netflix.games.NetworkError<A, X>,
        msg: (X) -> String = Any::toString
    ): com.netflix.games.NetworkError<A, X> {
        return when (networkError) {
            is com.netflix.games.NetworkError.AuthFailureError -> networkError
            is com.netflix.games.NetworkError.NoConnectionError -> {
                logger.verboseLazy(tag) {
                    msg(networkError.NoConnectionError())
                }
                networkError
            }
        }
    }
}
