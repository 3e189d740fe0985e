/*
 * Checks whether a handle is available by sending a query built from it through the user agent and
 * turning the reply into a status, plus an optional alert, wrapped in Result. The reply's typename
 * picks the outcome: Ok, UnavailableError with the nested alert, or Unknown for anything else.
 * When an ApolloException is caught, the outcome becomes NetworkError, ServerUnavailableError or
 * ServerInternalError. The raw response is kept before parsing so that the catch block can look at
 * its error entries.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import c.b.a.e.d_2
import c.b.a.e.y
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.b.DiscreteEventTracked
import com.netflix.nfgsdk.internal.graphql.data.b.Event
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.logEvent
import com.netflix.nfgsdk.internal.playeridentity.ParseError

internal class CheckHandleAvailabilityRequest(
    private val userAgent: UserAgent,
    private val handle: String
) {

    /**
     * The query is built once, at construction, so every call to NetworkError sends the same
     * handle.
     */
    private val query = logEvent(handle)

    suspend fun NetworkError(): Result {
        // This is declared outside the try so the catch can read the response if a later step
        // throws. It stays null when the request itself throws.
        var d: d_2<*>? = null
        try {
            val res = AuthFailureError.AuthFailureError_2.ParseError(userAgent.ParseError(), query) as d_2<*>
            d = res
            val typedData = (res.a() as logEvent.ParseError).NetworkError()
            return when (val typeName = typedData?.AuthFailureError()) {
                Event.NoConnectionError.ParseError().a() -> {
                    Result(ParseError.Ok)
                }
                DiscreteEventTracked.NetworkError.NetworkError().a() -> {
                    Result(
                        ParseError.UnavailableError,
                        typedData?.ParseError()?.AuthFailureError()?.AuthFailureError()
                    )
                }
                else -> {
                    // An unexpected typename is logged and reported as Unknown rather than raised.
                    Log.JSONException(TAG, "Unknown typename: $typeName")
                    Result(ParseError.Unknown)
                }
            }
        } catch (e: ApolloException) {
            Log.JSONException(TAG, "ApolloException ${e.localizedMessage}")
            // This is true only when a response was captured and at least one error entry has
            // errorType "UNAVAILABLE". A null chain compares unequal to true and gives false.
            val containsServerUnavailable = d?.d?.any {
                (it as y).a()?.get("errorType") == "UNAVAILABLE"
            } == true
            // A network exception wins over any UNAVAILABLE entry. For example, an
            // ApolloNetworkException with such an entry still yields NetworkError.
            val status = when {
                e is ApolloNetworkException -> ParseError.NetworkError
                containsServerUnavailable -> ParseError.ServerUnavailableError
                else -> ParseError.ServerInternalError
            }
            return Result(status)
        }
    }

    /**
     * The alert is filled only in the UnavailableError branch and is null otherwise.
     */
    data class Result(
        @get:JvmName("NoConnectionError") val status: ParseError,
        @get:JvmName("JSONException") val alert: AlertFields? = null
    )

    companion object {
        private const val TAG = "nf_CheckHandleAvailabilityRequest"
    }
}
