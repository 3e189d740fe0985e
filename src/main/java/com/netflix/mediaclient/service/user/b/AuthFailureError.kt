/*
 * Runs a GraphQL mutation that consumes an SSO token and reports the outcome through a two-method
 * callback. JSONException() launches the work on an IO coroutine, sends the mutation through the
 * repository and hands the result to handleResult, which picks a branch by a value read from that
 * result. A success result is wrapped and passed to NetworkError. Error results are mapped to a
 * NetflixStatus by the nested JSONException object. Every failure, thrown exceptions included,
 * goes through notifyFailure, which logs an analytics event before calling NoConnectionError.
 */
package com.netflix.mediaclient.service.user.b

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.b.DeepLinkSharedContext
import com.netflix.nfgsdk.internal.graphql.data.b.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.b.MobileConnection
import com.netflix.nfgsdk.internal.graphql.data.b.prepareForSending
import com.netflix.nfgsdk.internal.graphql.data.removeContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private const val TAG = "nf_sso_ConsumeSSO"

/**
 * userToken may be null and is passed into the mutation unchanged; responseCallback receives all
 * outcomes.
 */
class AuthFailureError(private val ssoToken: String, private val userToken: String?, private val graphQLRepository: com.netflix.nfgsdk.internal.graphql.a.AuthFailureError, private val responseCallback: ParseError) {

    /**
     * Both methods are called from the IO coroutine started in JSONException(), not from the main
     * thread.
     */
    interface ParseError {
        fun NetworkError(result: com.netflix.mediaclient.service.webclient.model.leafs.NetworkError)
        fun NoConnectionError(status: Status)
    }

    companion object {
        /**
         * Refers to the nested JSONException object below, which maps server error causes to
         * statuses.
         */
        private val statusFactory = JSONException
    }

    /**
     * Every failure path in this class ends here, so the SignedInFailedWithErrors analytics event
     * is logged before the callback sees the status.
     */
    private fun notifyFailure(status: Status) {
        Log.JSONException(TAG, "NgpSSOLoginRequest: onFailure $status")
        Logger.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    status.JSONException().AuthFailureError().toString(),
                    status.JSONException().name,
                    null,
                    null,
                    null
                ),
                AuthType.sso
            )
        )
        responseCallback.NoConnectionError(status)
    }

    /**
     * Begin the "consume sso token" flow on a background coroutine; the outcome is
     * delivered to the response callback.
     */
    fun JSONException() {
        // A new scope is created on each call and nothing here keeps or cancels it, so the request
        // runs to completion on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val mutation = removeContext(
                    ssoToken,
                    EngagementState.AVATAR_SIZE_320,
                    userToken
                )
                Log.NetworkError(TAG, "mutation ${mutation.document()}")
                val result =
                    graphQLRepository.JSONException(mutation, includeDevices = true)
                // If this cast fails, the exception lands in the catch below and is reported with
                // the generic `Logger$State` status.
                handleResult(result.a() as removeContext.NetworkError)
            } catch (e: Exception) {
                val cause = e.localizedMessage ?: ""
                Log.NetworkError(TAG, cause, e)

                // For example, a dropped connection surfacing as ApolloNetworkException becomes
                // NETWORK_ERROR, while any other exception, including a failed cast, becomes
                // `Logger$State`.
                val status = when (e) {
                    is ApolloNetworkException -> NetflixStatus(StatusCode.NETWORK_ERROR)
                    else -> com.netflix.mediaclient.android.app.JSONException.`Logger$State`
                }
                notifyFailure(status)
            }
        }
    }

    private fun handleResult(result: removeContext.NetworkError) {
        // A null subject, or any value other than the two below, falls through to the else branch.
        when (result.JSONException()?.NoConnectionError()) {
            MobileConnection.ParseError.NoConnectionError().a() -> {
                // If NetworkError() returns null, the let is skipped and neither callback fires.
                result.JSONException()!!.NetworkError()?.let { data ->
                    val vppaResult = com.netflix.mediaclient.service.webclient.model.leafs.game.ParseError.JSONException(
                        data.NetworkError().AuthFailureError()
                    )
                    responseCallback.NetworkError(vppaResult)
                }
            }

            DeepLinkSharedContext.NoConnectionError.ParseError().a() -> {
                // As above, a null ParseError() skips the let, so no failure is reported for this
                // result.
                result.JSONException()!!.ParseError()?.let { errorData ->
                    val status =
                        statusFactory.NetworkError(errorData.NetworkError(), errorData.ParseError())
                    Log.JSONException(
                        TAG,
                        "got error. cause=${errorData.NetworkError().AuthFailureError()} status=$status"
                    )
                    notifyFailure(status)
                }
            }

            else -> {
                Log.JSONException(TAG, "Unknown return type ${result.JSONException()?.NoConnectionError()}")
                notifyFailure(com.netflix.mediaclient.android.app.JSONException.`Logger$State`)
            }
        }
    }

    object JSONException {

        /**
         * For example, INELIGIBLE with null errorDetails yields USER_SIGNIN_FAILURE_INELIGIBLE
         * with nothing else set; any cause not listed yields USER_SIGNIN_FAILURE_DEFAULT.
         */
        fun NetworkError(cause: prepareForSending, errorDetails: removeContext.ParseError?): NetflixStatus {
            val status = when (cause) {
                prepareForSending.TOKEN_INVALID ->
                    NetflixStatus(StatusCode.CONSUME_SSO_TOKEN_INVALID)

                prepareForSending.INELIGIBLE ->
                    NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE)

                prepareForSending.APP_UPDATE_REQUIRED ->
                    NetflixStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED)

                else -> NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_DEFAULT)
            }

            // Both setters run only when errorDetails and its JSONException() are non-null.
            errorDetails?.JSONException()?.let {
                status.AuthFailureError(it)
                status.ParseError(true)
            }

            return status
        }
    }

}
