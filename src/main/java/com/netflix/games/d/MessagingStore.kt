package com.netflix.games.d

/** Where the push token is kept between runs (values, the "nfxpref" preferences, implements it). */
interface Request {
    fun JSONException(messagingToken: MessagingToken): com.netflix.games.NetworkError<Unit, JSONException>

    fun ParseError(): com.netflix.games.NetworkError<MessagingToken, NetworkError>

    fun storeMessagingToken(messagingToken: MessagingToken) = JSONException(messagingToken)

    fun getMessagingToken() = ParseError()

    /** Writing the token failed. */
    class JSONException internal constructor(val cause: Throwable) {
        override fun toString() = "WriteFailed($cause)"

        companion object {
            fun JSONException(cause: Throwable): JSONException = Request.JSONException(cause)
        }
    }

    /** Reading the token failed: none stored, not a valid token, or the read threw. */
    sealed class NetworkError {
        object NoConnectionError : NetworkError() {
            override fun toString() = "Absent"
        }

        class Invalid(val error: MessagingToken.ValidationError) : NetworkError() {
            override fun toString() = "Invalid($error)"
        }

        class Failed(val cause: Throwable) : NetworkError() {
            override fun toString() = "ReadFailed($cause)"
        }

        companion object {
            fun ParseError(error: MessagingToken.ValidationError): NetworkError = Invalid(error)
            fun JSONException(cause: Throwable): NetworkError = Failed(cause)
        }
    }
}
