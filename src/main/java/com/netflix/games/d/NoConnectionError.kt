/*
 * Declares the push-consent backend calls, each returning com.netflix.games.NetworkError with Unit
 * on success and an error type of its own. Registration and revocation suspend; event notification
 * does not. The named wrappers take a MessagingToken and pass on only its value.
 */
package com.netflix.games.d

import com.netflix.mediaclient.android.app.Status

/** Sends push-consent registration, revocation and messaging events (ServerError implements it). */
interface NoConnectionError {
    /**
     * Registers a token, which may be null. It fails with the backend's Failed status or with the
     * registration timeout.
     */
    suspend fun NoConnectionError(messagingToken: String?): com.netflix.games.NetworkError<Unit, NetworkError>

    suspend fun AuthFailureError(messagingToken: String?): com.netflix.games.NetworkError<Unit, AuthFailureError>

    /**
     * Shares its name with the registration call but is told apart by its parameters, and it does
     * not suspend.
     */
    fun NoConnectionError(event: com.netflix.games.d.AuthFailureError, jsonData: String): com.netflix.games.NetworkError<Unit, JSONException>

    suspend fun registerMessagingToken(messagingToken: MessagingToken) = NoConnectionError(messagingToken.value)

    suspend fun revokeMessagingToken(messagingToken: MessagingToken) = AuthFailureError(messagingToken.value)

    fun notifyMessagingEvent(event: com.netflix.games.d.AuthFailureError, jsonData: String) = NoConnectionError(event, jsonData)

    /** Registering failed: the backend's status, or no answer in time. */
    sealed class NetworkError {
        class Failed(val status: Status) : NetworkError() {
            override fun toString() = "RegisterFailed($status)"
        }

        sealed class JSONException : NetworkError() {
            object ParseError : JSONException() {
                override fun toString() = "RegisterTimeout"
            }
        }
    }

    /** Revoking failed: the backend's status, or no answer in time. */
    sealed class AuthFailureError {
        class Failed(val status: Status) : AuthFailureError() {
            override fun toString() = "RevokeFailed($status)"
        }

        sealed class ParseError : AuthFailureError() {
            /**
             * This type is private, so callers reach its one instance through the companion's
             * AuthFailureError and cannot name the type.
             */
            private object Timeout : ParseError() {
                override fun toString() = "RevokeTimeout"
            }

            companion object {
                val AuthFailureError: ParseError = Timeout
            }
        }
    }

    /** Logging a messaging event failed. */
    class JSONException internal constructor(val cause: Throwable) {
        override fun toString() = "NotifyFailed($cause)"

        companion object {
            /**
             * The fully qualified name resolves to this class's internal constructor, not to this
             * function, so the call does not recurse.
             */
            fun JSONException(cause: Throwable): JSONException = com.netflix.games.d.NoConnectionError.JSONException(cause)
        }
    }
}
