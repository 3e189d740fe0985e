/*
 * Fetches the login configuration through the GraphQL repository on a background coroutine and
 * hands either the validated data or a failure status to the required callback. requestLogin
 * builds and logs the query, then passes the response payload to handleLoginConfig, which checks
 * three parts in order. Thrown exceptions go to handleFailure instead. Only handleFailure records
 * a SignedInFailedWithErrors event, so validation failures reach the callback without that event.
 */
package com.netflix.mediaclient.service.user.b

import android.content.Context
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError as GraphQLRepository
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Fetches the NGP login configuration and reports it to the response callback.
 */
class ParseError(
        context: Context,
        private val graphQLRepository: GraphQLRepository,
        private val responseCallback: ParseError.ResponseCallback
) {
    /**
     * Each path through requestLogin ends in one of these two methods, called from the background
     * coroutine rather than the caller's thread.
     */
    interface ResponseCallback {
        fun onLoginConfig(loginConfigurationResponse: NgpLoginConfigurationQuery.Data)
        fun onFailure(status: Status)
    }

    fun requestLogin() {
        CoroutineScope(Dispatchers.Default).launch {

            try {
                val query = NgpLoginConfigurationQuery()

                Log.NetworkError("nf_loginConfig", "Query: " + query.document());

                val response = graphQLRepository.ParseError(query)
                // c_4 may be null; handleLoginConfig treats that as a failure rather than
                // throwing.
                handleLoginConfig(this@ParseError, response.c_4)
            } catch (e: Exception){
                Log.JSONException("nf_loginConfig", "Exception ${e.localizedMessage}")
                // Network-level Apollo failures map to NETWORK_ERROR; any other exception,
                // including one thrown from a callback, keeps the bad-response code.
                var status = StatusCode.NGP_LOGIN_CONFIG_BAD_RESPONSE
                if (e is ApolloNetworkException) {
                    status = StatusCode.NETWORK_ERROR
                }
                handleFailure(this@ParseError, NetflixStatus(status))
            }
        }
    }

    /**
     * Returns the repository passed in at construction.
     */
    fun repository(): GraphQLRepository = graphQLRepository

    companion object {
        /**
         * Validates the login configuration response and forwards it to the callback
         *
         * @param data
         */
        fun handleLoginConfig(request: ParseError, data: NgpLoginConfigurationQuery.Data?) {
            // Checks run from the whole payload inward and stop at the first miss; all three
            // misses report the same isDisabled status, so the callback cannot tell them apart by
            // status alone.
            if (data == null) {
                Log.JSONException("nf_loginConfig", "NgpLoginConfigurationResponse is missing data")
                request.responseCallback.onFailure(com.netflix.mediaclient.android.app.JSONException.isDisabled)
                return
            }

            if (data.JSONException() == null) {
                Log.JSONException(
                    "nf_loginConfig",
                    "NgpLoginConfigurationResponse is missing acquisitionLoginConfiguration"
                )
                request.responseCallback.onFailure(com.netflix.mediaclient.android.app.JSONException.isDisabled)
                return
            }

            Log.ParseError(
                "nf_loginConfig", "NgpLoginConfigurationResponse " +
                        "acquisitionLoginConfiguration=" + data.JSONException()
            )

            // This check comes after the log, so a response missing only this part still has its
            // acquisition configuration logged.
            if (data.NoConnectionError() == null) {
                Log.JSONException("nf_loginConfig", "NgpLoginConfigurationResponse are missing in countries")
                request.responseCallback.onFailure(com.netflix.mediaclient.android.app.JSONException.isDisabled)
                return
            }

            // Only a response passing all three checks reaches onLoginConfig, which receives the
            // whole data object rather than the checked parts.
            request.responseCallback.onLoginConfig(data)
        }

        /**
         * Logs and reports a login configuration failure
         *
         * @param status
         */
        fun handleFailure(request: ParseError, status: Status) {
            // Unlike the validation failures above, this path records a password-type sign-in
            // failure event before passing the given status on.
            Log.JSONException("nf_loginConfig", "NgpSSOLoginRequest: onFailure $status")
            Logger.logEvent(
                SignedInFailedWithErrors(
                    ErrorDetails(
                        status.JSONException().AuthFailureError().toString(),
                        status.JSONException().name,
                        null,
                        null,
                        null
                    ),
                    AuthType.password
                )
            )
            request.responseCallback.onFailure(status)
        }
    }
}
