/*
 * Requests an automatic login token from the server with a GraphQL query and reduces the outcome
 * to a status plus an optional token. The repository is taken from the user agent on each call. A
 * non-blank token yields Ok, and a blank or missing one yields Unknown. Apollo failures map to a
 * network, unavailable or internal-error status.
 */
package com.netflix.nfgsdk.internal.l.e

import c.b.a.e.d_2

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.ParseError
import com.netflix.nfgsdk.internal.graphql.data.b.add
import com.netflix.nfgsdk.internal.playeridentity.network.a

internal class NetworkError(
    private val userAgent: UserAgent,
    tokenScope: add,
) {
    /**
     * Built once from the token scope and reused by every call.
     */
    private val query = ParseError(tokenScope)

    companion object AuthFailureError

    /** Represent the current status of the automatic login token creation request. */
    data class NoConnectionError(
        val status: com.netflix.nfgsdk.internal.l.NoConnectionError,
        val token: String?,
    ) {
        override fun toString(): String = "Result(status=$status, token=$token)"

        fun JSONException(): com.netflix.nfgsdk.internal.l.NoConnectionError = status

        fun NetworkError(): String? = token
    }

    suspend fun ParseError(): NoConnectionError {
        // Create the auto login token on the server.
        var response: d_2<ParseError.NoConnectionError>? = null
        return try {
            val graphQLRepository = userAgent.ParseError()
            // If this call throws, response stays null, so the error branch below cannot find an
            // UNAVAILABLE entry.
            response = graphQLRepository.JSONException(query)
            val token = response.a().NoConnectionError()
            // A blank token such as "  " counts as missing and gives Unknown.
            if (token != null && token.isNotBlank()) {
                NoConnectionError(com.netflix.nfgsdk.internal.l.NoConnectionError.Ok, token)
            } else {
                NoConnectionError(com.netflix.nfgsdk.internal.l.NoConnectionError.Unknown, null)
            }
        } catch (exception: ApolloException) {
            // Only ApolloException is caught here; any other exception reaches the caller.
            Log.JSONException(
                "nf_CreateAutoLoginTokenRequest",
                "ApolloException ${exception.localizedMessage}",
            )
            val status =
                if (exception is ApolloNetworkException) {
                    com.netflix.nfgsdk.internal.l.NoConnectionError.NetworkError
                } else {
                    // Unavailable is reported only when some entry in d has errorType
                    // "UNAVAILABLE"; a null response or no match gives ServerInternalError.
                    if (response?.d?.any {
                            it.a()?.get("errorType") == "UNAVAILABLE"
                        } == true) {
                        com.netflix.nfgsdk.internal.l.NoConnectionError.ServerUnavailableError
                    } else {
                        com.netflix.nfgsdk.internal.l.NoConnectionError.ServerInternalError
                    }
                }
            NoConnectionError(status, null)
        }
    }
}
