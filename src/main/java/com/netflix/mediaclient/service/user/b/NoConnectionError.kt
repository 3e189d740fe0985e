/*
 * Sends a logout request through the GraphQL repository on a background coroutine and reports the
 * outcome to an optional callback. requestLogout runs the EventSender operation, and
 * handleLogoutResult then picks one of three outcomes by comparing the returned type. Thrown
 * exceptions go to reportStatus instead. Every failure path logs an ErrorOccurred identity event
 * before notifying the callback, while success is only logged locally.
 */
package com.netflix.mediaclient.service.user.b

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError as GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.EventSender
import com.netflix.nfgsdk.internal.graphql.data.b.`Platform$ErrorReporter`
import com.netflix.nfgsdk.internal.graphql.data.b.debug
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Log out via GraphQL
 */
class NoConnectionError(private val graphQLRepository: GraphQLRepository, private val callback: NoConnectionError.AuthFailureError?) {
    /**
     * Logout operation sent through the repository
     */
    private val sender = EventSender()

    /**
     * Receives one result per request; message is null on the exception and unrecognised-type
     * paths, and res carries the resulting status.
     */
    interface AuthFailureError {
        fun onLogoutRequestDone(message: String?, res: Status)
    }
    
    init {
        // Runs at construction, so the query document is logged once per instance even if
        // requestLogout is never called.
        Log.AuthFailureError("nf_service_user_logoutrequest", "Query: %s ", sender.document())
    }

    /**
     * 1. send logout
     * 2. inform results to callback interface
     */
    fun requestLogout() {
        // Each call starts a new scope that this class neither keeps nor cancels, so repeated
        // calls send independent requests, and the callback runs on a Dispatchers.Default thread.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val result = graphQLRepository.JSONException(sender)
                handleLogoutResult(this@NoConnectionError, result.a().JSONException())
            } catch (e: Exception) {
                // Any exception inside the try lands here, including one raised while handling the
                // result; the default code is replaced only for network-level Apollo failures.
                var code = StatusCode.MSL_LOGOUT_FAILED
                Log.JSONException("nf_service_user_logoutrequest", "ApolloException ${e.localizedMessage}")
                if (e is ApolloNetworkException) {
                    code = StatusCode.NET_GENERAL_NETWORK_ERROR
                }
                reportStatus(NetflixStatus(code))
            }
        }
    }

    /**
     * Logs the error event first, then notifies the callback with no message; with a null callback
     * only the event is recorded.
     */
    fun reportStatus(statusCode: Status) {
        logErrorEvent(statusCode)
        callback?.onLogoutRequestDone(null, statusCode)
    }

    companion object {
        /**
         * Dispatches the logout result to the callback
         *
         * @param result
         */
        private fun handleLogoutResult(request: NoConnectionError, result: EventSender.ParseError?) {
            val type = result?.JSONException()
            // Success is recognised only by equality with this value; the callback then gets the
            // server message, which may be null.
            if (type == debug.JSONException.AuthFailureError().a()) {
                val successMessage = result?.NoConnectionError()?.JSONException()
                Log.NetworkError("nf_service_user_logoutrequest", "Logout successful with message: $successMessage")
                request.callback?.onLogoutRequestDone(successMessage, com.netflix.mediaclient.android.app.JSONException.NetworkError)
            } else if (type == `Platform$ErrorReporter`.ParseError.NoConnectionError().a()) {
                val error = result?.NetworkError()?.NetworkError()
                Log.NetworkError("nf_service_user_logoutrequest", "Logout failed: %s", error)
                logErrorEvent(com.netflix.mediaclient.android.app.JSONException.logEvent)
                request.callback?.onLogoutRequestDone(error, com.netflix.mediaclient.android.app.JSONException.logEvent)
            } else {
                Log.JSONException("nf_service_user_logoutrequest", "Login failed: unknown return type: ${result?.JSONException()}")
                logErrorEvent(com.netflix.mediaclient.android.app.JSONException.logEvent)
                request.callback?.onLogoutRequestDone(null, com.netflix.mediaclient.android.app.JSONException.logEvent)
            }
        }

        /**
         * Builds the error details from two values taken from status.JSONException(), leaves the
         * other three detail fields null, and tags the event with the current game play session
         * id.
         */
        private fun logErrorEvent(status: Status) {
            Logger.logEvent(
                    ErrorOccurred(
                            ErrorType.identity,
                            ErrorDetails(
                                    status.JSONException().AuthFailureError().toString(),
                                    status.JSONException().name,
                                    null,
                                    null,
                                    null
                            ),
                            NetflixPlatformProvider.getGamePlaySessionId()
                    )
            )
        }
    }
}
