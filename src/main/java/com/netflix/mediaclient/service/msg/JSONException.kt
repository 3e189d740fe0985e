/*
 * Revokes a push device token by sending the start mutation through the GraphQL repository on a
 * main-dispatcher coroutine, then reports through ResponseCallback. revokePushConsent (also
 * reachable as ParseError) launches the work and returns at once. handleRevokeResponse judges the
 * reply by the first entry of its info list, while handleRevokeFailure turns any thrown exception
 * into a status, emits an ErrorOccurred event and forwards it. The secondary constructor adapts
 * the callback into one onResult function, turning a null token into an empty string.
 */
package com.netflix.mediaclient.service.msg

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
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.start
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class JSONException(
    private val pushDeviceToken: String,
    private val graphQLRepository: AuthFailureError,
    private val revocationResponseCallback: ResponseCallback,
) {
  /**
   * Because the work is launched on Dispatchers.Main, both methods are called on the main thread.
   */
  interface ResponseCallback {
  
      /** On successful token revocation.  */
      fun onRevoked()
  
      /**
       * On revocation call failure
       *
       * @param status information about the failure
       */
      fun onError(status: Status)
  }

  /** As the messaging service calls it: the outcome comes back as a result. */
  constructor(
      pushDeviceToken: String?,
      graphQLRepository: AuthFailureError,
      onResult: (com.netflix.games.NetworkError<Unit, com.netflix.games.d.NoConnectionError.AuthFailureError>) -> Unit
  ) : this(pushDeviceToken.orEmpty(), graphQLRepository, object : ResponseCallback {
      // Success is wrapped as AuthFailureError(Unit); the failure branch below wraps the status in
      // Failed.
      override fun onRevoked() = onResult(com.netflix.games.NetworkError.AuthFailureError(Unit))

      override fun onError(status: Status) =
          onResult(com.netflix.games.NetworkError.NoConnectionError(com.netflix.games.d.NoConnectionError.AuthFailureError.Failed(status)))
  })

  /**
   * Alias that does exactly what revokePushConsent does.
   */
  fun ParseError() = revokePushConsent()

  /**
   * Revoke the registered token with the push service.
   */
  fun revokePushConsent() {
      // A fresh scope is created and never stored, so nothing here can cancel it, and calling
      // twice sends two mutations at once.
      CoroutineScope(Dispatchers.Main).launch {
          try {
              // An empty token is still sent.
              val mutation = start(pushDeviceToken)
              Log.NetworkError(TAG, "Mutation: " + mutation.document())
              // The nullable cast lets a null result reach handleRevokeResponse and be reported as
              // missing infos; a result of another type makes the cast throw, and the catch
              // handles it.
              val response = graphQLRepository.JSONException(mutation)
              handleRevokeResponse(
                  response.c_4 as start.NetworkError?
              )
          } catch (e: Exception) {
              // ApolloNetworkException maps to NETWORK_ERROR; every other exception, a failed cast
              // included, maps to PUSH_FAILED_TO_REVOKE_TOKEN.
              handleRevokeFailure(
                  NetflixStatus(
                      if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.PUSH_FAILED_TO_REVOKE_TOKEN
                  )
              )
          }
      }
  }

  /**
   * A null response, or a null at either step of the chain, means missing infos. Success needs a
   * non-empty list whose first entry returns true from ParseError; later entries are ignored, so
   * [null, successEntry] still ends in onError with setImp.
   */
  private fun handleRevokeResponse(revokeResponse: start.NetworkError?) {
      val infoList = revokeResponse?.AuthFailureError()?.AuthFailureError()
      if(infoList == null) {
          Log.JSONException(TAG, "revokeResponse missing infos")
          revocationResponseCallback.onError(com.netflix.mediaclient.android.app.JSONException.setImp)
          return
      }

      if (infoList.isNotEmpty() && infoList[0]?.ParseError() == true) {
          revocationResponseCallback.onRevoked()
      } else {
          Log.JSONException(TAG, "response infoList is not successful")
          revocationResponseCallback.onError(com.netflix.mediaclient.android.app.JSONException.setImp)
      }
  }

  /**
   * Only this exception path emits an analytics event, tagged ErrorType.notification; failures
   * judged from the response are only logged.
   */
  private fun handleRevokeFailure(status: Status) {
      Log.JSONException(TAG, "revokePushConsent: onFailure $status")
      Logger.logEvent(
          ErrorOccurred(
              ErrorType.notification,
              ErrorDetails(
                  status.JSONException().AuthFailureError().toString(),
                  status.JSONException().name,
                  null,
                  null,
                  null
              ),
              NetflixPlatformProvider.gamePlaySessionId
          )
      )
      revocationResponseCallback.onError(status)
  }

  companion object {
      private const val TAG = "nf_push_revoke"
  }
}
