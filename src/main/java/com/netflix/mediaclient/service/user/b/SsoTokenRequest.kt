/*
 * Fetches an SSO token with a sendPriority query on an IO coroutine and passes it to
 * Callback.onToken. Any exception becomes a Status, logged as a SignedInFailedWithErrors event
 * with AuthType.sso before Callback.onFailure is called.
 */
package com.netflix.mediaclient.service.user.b

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.sendPriority

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SsoTokenRequest(
  private val graphQLRepository: com.netflix.nfgsdk.internal.graphql.a.AuthFailureError,
  private val responseCallback: Callback,
) {

  fun requestToken() {
    CoroutineScope(Dispatchers.IO).launch {
      try {
        val query = sendPriority()
        // Logs the full query document text before the request is sent.
        Log.AuthFailureError(TAG, "Query ${query.document()}")
        val token = (
          graphQLRepository.JSONException(query).a() as sendPriority.AuthFailureError
          ).AuthFailureError()
        notifyToken(token)
      } catch (e: Exception) {
        Log.NetworkError(
          TAG,
          e.localizedMessage.orEmpty(),
          e,
        )
        notifyFailure(
          (e as? ApolloNetworkException)?.let {
            NetflixStatus(
              StatusCode.NETWORK_ERROR,
            )
          },
        )
      }

    }
  }

  private fun notifyFailure(failure: Status?) {
    // A null failure, e.g. from a ClassCastException or a server error, falls back to alertSender.
    val status = failure ?: JSONException.alertSender
    Logger.logEvent(
      SignedInFailedWithErrors(
        ErrorDetails(
          status.JSONException().AuthFailureError().toString(),
          status.JSONException().name,
          null,
          null,
          null,
        ),
        AuthType.sso,
      ),
    )
    responseCallback.onFailure(status)
  }

  private fun notifyToken(token: String) {
    responseCallback.onToken(token)
  }

  companion object {
    private const val TAG = "nf_sso_CreateSSOTokenRequest"
  }

  interface Callback {
    fun onToken(jwtToken: String)
    fun onFailure(failureStatus: Status)
  }
}
