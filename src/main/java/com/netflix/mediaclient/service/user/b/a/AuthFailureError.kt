package com.netflix.mediaclient.service.user.b.a

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.ServerError
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.model.leafs.game.NoConnectionError
import com.netflix.nfgsdk.internal.graphql.data.b.`Platform$LocalLogger`
import com.netflix.nfgsdk.internal.graphql.data.b.getErrorReporter
import com.netflix.nfgsdk.internal.graphql.data.b.logPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.b.shouldSample
import com.netflix.nfgsdk.internal.graphql.data.send
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * A class responsible for calling the NGP mutation gameCheckAccess.
 */
class AuthFailureError(private val userAgent: UserAgent, ngpToken: String, gamerAccessToken: String?) {

    /**
     * The request is built once here and reused by every checkGameAccess call on this instance.
     */
    val request: send = send(ngpToken, gamerAccessToken)

    // What the last check returned besides its status: the renewed gamer access token and the
    // NGP token of a granted access, the reason and message of a limit hit or of a denied access.
    var renewedAccessToken: String? = null
    var grantedNgpToken: String? = null
    var limitReason: String? = null
    var limitMessage: String? = null
    var deniedAction: String? = null
    var deniedMessage: String? = null

    /**
     * Maps from the response of the gameCheckAccess call to the response returned to the
     * caller.
     *
     * @param of is the data that was returned by gameCheckAccess.
     * @return the NoConnectionError. tells if the gamer has access to the game
     */
    private fun toGameError(of: send.valueOf?): NoConnectionError {
        // This stays the result only when one of the two branches below matches; a null or
        // unmatched value yields JSONException.start.
        var start: ServerError = JSONException.NetworkError
        var errorString: String? = null
        var errorCode: String? = null
        var apiError: NoConnectionError.JSONException? = null
        var accessDenied: NoConnectionError.NoConnectionError_2? = null
        limitReason = null
        limitMessage = null
        deniedAction = null
        deniedMessage = null

        when {
            // The branch is chosen by comparing of.AuthFailureError() with fixed values; a null of
            // falls through to else.
            of?.AuthFailureError() == logPriorityEvent.NetworkError.NetworkError().a() -> {
                val reqRejectedError = of.NoConnectionError()?.NoConnectionError()
                errorString = reqRejectedError?.NetworkError()
                val reqRejectedApiError = of.NoConnectionError()?.AuthFailureError()
                if (reqRejectedApiError != null) {
                    // Only these two kinds are mapped; any other leaves errorCode and apiError
                    // null while errorString may still be set.
                    when (reqRejectedApiError.JSONException()) {
                        getErrorReporter.NoConnectionError.ParseError().a() -> errorCode = reqRejectedApiError.NetworkError()?.JSONException()
                        `Platform$LocalLogger`.AuthFailureError.AuthFailureError().a() -> {
                            val responseReason: String? = reqRejectedApiError.AuthFailureError()?.ParseError()?.NoConnectionError()
                            val appError: String? = reqRejectedApiError.AuthFailureError()?.AuthFailureError()?.NetworkError()
                            apiError = NoConnectionError.JSONException(responseReason, appError)
                            limitReason = responseReason
                            limitMessage = appError
                        }
                    }
                }
            }
            of?.AuthFailureError() == shouldSample.AuthFailureError.NetworkError().a() -> {
                // The cast relies on the value matching the kind checked in the condition above.
                val accessDeniedError: send.values = of.NetworkError() as send.values
                val accessDeniedCode: String? = accessDeniedError.AuthFailureError().AuthFailureError()
                val accessDeniedReason: String? = accessDeniedError.NetworkError()?.ParseError()

                accessDenied = NoConnectionError.NoConnectionError_2(accessDeniedCode, accessDeniedReason)
                deniedAction = accessDeniedCode
                deniedMessage = accessDeniedReason
            }
            else -> start = JSONException.start
        }

        // errorString holds the renewed access token and errorCode the NGP token of the limits.
        renewedAccessToken = errorString
        grantedNgpToken = errorCode
        // At most one of the detail groups is filled, matching the branch taken.
        return NoConnectionError(start, errorString, errorCode, apiError, accessDenied)
    }

    /**
     * Check the gamer's access to a specific game
     *
     * @param gameCheckAccessCallback callback that receives the result of the check access call
     */
    fun checkGameAccess(gameCheckAccessCallback: com.netflix.nfgsdk.internal.i.NoConnectionError) {
        // The call runs in a new scope off the caller's thread; both success and failure go back
        // through withContext(Dispatchers.Main) before the callback.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            try {
                val apolloClient: com.netflix.nfgsdk.internal.graphql.a.AuthFailureError = userAgent.ParseError()
                val resp = apolloClient.JSONException(request)
                val data = resp.a()
                // value may be null, and toGameError turns that into JSONException.start.
                val value = (data as? send.AuthFailureError)?.ParseError()
                val gameErr = toGameError(value)

                withContext(Dispatchers.Main) {
                    gameCheckAccessCallback.ParseError(gameErr)
                }
            } catch (e: ApolloException) {
                // The status code will default to internal error.  If we determine that there
                // was a network issue we will set the status code to be general network error.
                // The callback is serviced on the main thread.

                var statusCode = StatusCode.INTERNAL_ERROR
                // ApolloNetworkException is a subtype of ApolloException, so only network failures
                // get the network status code.
                if (e is ApolloNetworkException) {
                    statusCode = StatusCode.NET_GENERAL_NETWORK_ERROR
                }
                Log.JSONException("nf_gameAccess", "ApolloException " + e.localizedMessage)
                withContext(Dispatchers.Main) {
                    gameCheckAccessCallback.ParseError(NetflixStatus(statusCode))
                }
            }
        }
    }

    companion object
}
