/*
 * Registers a push device token together with the host app's version name by running the
 * addContext query through the GraphQL repository on a main-dispatcher coroutine.
 * registerPushConsent (also reachable as AuthFailureError) returns at once. handleRegisterResponse
 * reports success only when the first info entry is true, and onRegisterFailure forwards statuses
 * built from exceptions. Results arrive through ResponseCallback, which the secondary constructor
 * can adapt into one onResult function, turning a null token into an empty string.
 */
package com.netflix.mediaclient.service.msg

import android.content.Context
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.addContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NetworkError(
    private val pushDeviceToken: String,
    private val context: Context,
    private val graphQLRepository: AuthFailureError,
    private val registrationResponseCallback: ResponseCallback,
) {
  interface ResponseCallback {

      /** On successful token registration.  */
      fun onRegistered()

      /**
       * On token registration failure
       *
       * @param status information about the failure
       */
      fun onError(status: Status)
  }

  /** As the messaging service calls it: the outcome comes back as a result. */
  constructor(
      pushDeviceToken: String?,
      context: Context,
      graphQLRepository: AuthFailureError,
      onResult: (com.netflix.games.NetworkError<Unit, com.netflix.games.d.NoConnectionError.NetworkError>) -> Unit
  ) : this(pushDeviceToken.orEmpty(), context, graphQLRepository, object : ResponseCallback {
      // Success is wrapped as AuthFailureError(Unit); the failure branch below wraps the status in
      // Failed.
      override fun onRegistered() = onResult(com.netflix.games.NetworkError.AuthFailureError(Unit))

      override fun onError(status: Status) =
          onResult(com.netflix.games.NetworkError.NoConnectionError(com.netflix.games.d.NoConnectionError.NetworkError.Failed(status)))
  })

  /**
   * Alias that does exactly what registerPushConsent does.
   */
  fun AuthFailureError() = registerPushConsent()

  /** Version name of the hosting app, sent along with the registration query. */
  val appVersionName: String = com.netflix.mediaclient.util.ParseError.ParseError(context)

  /**
   * Registers the push device token with the push service.
   */
  fun registerPushConsent() {
      // A fresh scope is created and never stored, so repeated calls run concurrent queries that
      // nothing here can cancel.
      CoroutineScope(Dispatchers.Main).launch {
          try {
              // An empty token is still sent.
              val query = addContext(pushDeviceToken, appVersionName)
              Log.NetworkError(TAG, "Query: " + query.document())
              val response = graphQLRepository.JSONException(query)
              // This cast is non-null, so a null result or one of another type throws inside the
              // try and is reported as PUSH_FAILED_TO_REGISTER_TOKEN.
              handleRegisterResponse(
                  response.a() as addContext.NetworkError
              )
          } catch (e: Exception) {
              // ApolloNetworkException maps to NETWORK_ERROR; every other exception maps to
              // PUSH_FAILED_TO_REGISTER_TOKEN.
              onRegisterFailure(
                  NetflixStatus(
                      if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else
                          StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN
                  )
                  )
              }
      }
  }

  /**
   * A null info list ends in onError with snapshot. Success needs a non-empty list whose first
   * entry returns true from JSONException; a null first entry, an empty list or a false first
   * entry also ends in onError with snapshot.
   */
  private fun handleRegisterResponse(pushResponse: addContext.NetworkError) {
      val infoList = pushResponse.JSONException().NoConnectionError()
      if (infoList == null) {
          Log.JSONException(TAG, "pushResponse missing infos")
          registrationResponseCallback.onError(com.netflix.mediaclient.android.app.JSONException.snapshot)
      return
      }

      if (infoList.isNotEmpty() && infoList[0]?.JSONException() == true) {
          registrationResponseCallback.onRegistered()
      } else {
          Log.JSONException(TAG, "response infoList is not successful")
          registrationResponseCallback.onError(com.netflix.mediaclient.android.app.JSONException.snapshot)
      }
  }

  /**
   * Only logs and forwards the status; unlike the revocation path, no analytics event is emitted.
   */
  private fun onRegisterFailure(status: Status) {
      Log.JSONException(TAG, "registerPushConsent: onFailure $status")
      registrationResponseCallback.onError(status)
  }

  companion object {
      private const val TAG = "nf_push_register"
  }
}
