/*
 * Sends one request carrying a player handle and turns its outcome into a Result status. execute
 * sends the prebuilt request with a value taken from the user agent. It matches the returned type
 * name against four known outcomes to pick a status plus either the accepted handle or an alert.
 * On an Apollo exception it derives a status from the exception type and any response errors
 * already seen.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import c.b.a.e.y
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.b.DiscreteAction
import com.netflix.nfgsdk.internal.graphql.data.b.ExceptionOccurred
import com.netflix.nfgsdk.internal.graphql.data.b.Presented
import com.netflix.nfgsdk.internal.graphql.data.b.getEventMostDerivedType
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.handleExclusiveSession
import com.netflix.nfgsdk.internal.playeridentity.ParseError

internal class SetHandleRequest(
    private val userAgent: UserAgent,
    private val handle: String
) {
    /**
     * Only one of handle or alert is filled, depending on status; Unknown and every status set in
     * the catch block carry neither.
     */
    data class Result(
        val status: ParseError,
        val handle: handleExclusiveSession.ResourceLocationType? = null,
        val alert: AlertFields? = null,
    )

    /**
     * Built once per instance, so repeated execute calls send the same request for the same
     * handle.
     */
    private val request = handleExclusiveSession(
        handle
    )

    suspend fun execute(): Result {
        // Errors of the response, known only once the call itself has returned
        var errors: List<y>? = null
        try {
            val response = AuthFailureError.AuthFailureError_2.JSONException(userAgent.ParseError(), request)
            errors = response.d

            // The result of NoConnectionError() may be null, so every later access uses safe
            // calls.
            val setHandle = (response.a() as handleExclusiveSession.ParseError).NoConnectionError()
            // The type name decides the status: each of the four known names maps to one status,
            // and each alert is read through its own accessor chain.
            return when (setHandle?.NetworkError()) {
                Presented.JSONException.JSONException().a() -> {
                    return Result(
                        ParseError.Ok,
                        handle = setHandle?.ParseError()?.ParseError()
                    )
                }

                ExceptionOccurred.JSONException.JSONException().a() -> {
                    return Result(
                        ParseError.ModerationError,
                        alert = setHandle?.AuthFailureError()?.NoConnectionError()?.JSONException()
                    )
                }

                DiscreteAction.JSONException.NoConnectionError().a() -> {
                    return Result(
                        ParseError.UnavailableError,
                        alert = setHandle?.NoConnectionError()?.AuthFailureError()?.ParseError()
                    )
                }

                getEventMostDerivedType.NetworkError.ParseError().a() -> {
                    return Result(
                        ParseError.ValidationError,
                        alert = setHandle?.JSONException()?.AuthFailureError()?.AuthFailureError()
                    )
                }

                else -> {
                    // Any other type name is logged and reported as Unknown, with no handle or
                    // alert.
                    Log.JSONException(TAG, "Unknown typename: ${setHandle?.NetworkError()}")
                    return Result(
                        ParseError.Unknown
                    )
                }
            }
        } catch (ex: ApolloException) {
            Log.JSONException(TAG, "ApolloException ${ex.localizedMessage}")

            // A network failure wins over response errors. Otherwise an error whose errorType
            // entry equals UNAVAILABLE gives ServerUnavailableError, and anything else gives
            // ServerInternalError. If the exception came from the call itself, errors was never
            // assigned and is still null, so a non-network exception then yields
            // ServerInternalError.
            val status = if (ex is ApolloNetworkException) {
                ParseError.NetworkError
            } else if (errors?.firstOrNull { "UNAVAILABLE" == it.a()?.get("errorType") } != null) {
                ParseError.ServerUnavailableError
            } else {
                ParseError.ServerInternalError
            }

            return Result(
                status
            )
        }
    }

    companion object {
        private const val TAG = "nf_SetHandleRequest"
    }
}
