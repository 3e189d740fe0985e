/*
 * Fetches the current account over GraphQL in a suspend call and returns a Result holding a status
 * code and the account data. refreshAccount builds the query, sends it through the repository,
 * casts the response data and converts the nested account details with ParseError.JSONException. A
 * missing account or any thrown exception yields a Result with null data from toResult, which also
 * logs an identity-type ErrorOccurred event. The AuthFailureError and NetworkError methods only
 * forward to refreshAccount and the Result fields.
 */
package com.netflix.mediaclient.service.user.b

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.webclient.model.leafs.NetworkError
import com.netflix.mediaclient.service.webclient.model.leafs.game.ParseError
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.b.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext

class RefreshAccountRequest(private val graphQLRepository: AuthFailureError) {

    data class Result(
        val statusCode: StatusCode,
        val accountData: NetworkError?,
    ) {
        /** The status code, under the name callers use. */
        fun AuthFailureError(): StatusCode = statusCode

        /** The account data, under the name callers use. */
        fun NetworkError(): NetworkError? = accountData
    }

    /** refreshAccount(), under the name callers use. */
    suspend fun AuthFailureError(): Result = refreshAccount()

    /**
     * Always yields null account data; also logs the event and still returns the same Result.
     */
    private fun toResult(statusCode: StatusCode) = Result(statusCode, null).also {
        Logger.logEvent(ErrorOccurred(
            ErrorType.identity,
            ErrorDetails(
                statusCode.AuthFailureError().toString(),
                statusCode.name,
                null,
                null,
                null
            ),
            NetflixPlatformProvider.getGamePlaySessionId()
        ))
    }

    suspend fun refreshAccount(): Result {
        return try {
            // The query is built with AVATAR_SIZE_320 as its argument.
            val accountRequest =
                removeIfExclusiveContext(EngagementState.AVATAR_SIZE_320)
            Log.NetworkError(
                ACCOUNT_REFRESH_TAG,
                "Query: ${accountRequest.document()}"
            )

            val response =
                graphQLRepository.ParseError(accountRequest)

            // A cast failure throws here and is caught below as INTERNAL_ERROR.
            val accountData = response.a() as removeIfExclusiveContext.NoConnectionError
            val accountDetails = accountData.JSONException()?.NoConnectionError()
            // OK is the only outcome that logs no ErrorOccurred event.
            if (accountDetails != null) {
                Result(
                    StatusCode.OK,
                    ParseError.JSONException(accountDetails)
                )
            } else {
                // No account in the response is reported as an internal error
                toResult(StatusCode.INTERNAL_ERROR)
            }
        } catch (e: Exception) {
            Log.NetworkError(
                ACCOUNT_REFRESH_TAG,
                e.localizedMessage ?: "Refresh Failed.",
                e
            )
            // Only ApolloNetworkException maps to NETWORK_ERROR, and every other exception,
            // including a failed cast, maps to INTERNAL_ERROR.
            toResult(
                if (e is ApolloNetworkException)
                    StatusCode.NETWORK_ERROR else StatusCode.INTERNAL_ERROR
            )
        }
    }

    companion object {
        private const val ACCOUNT_REFRESH_TAG = "nf_refreshaccountrequest"
    }

}

/** The account refresh under the name its callers use. */
typealias ServerError = RefreshAccountRequest

