/*
 * Runs a password sign-in built from LoginParams through a GraphQL repository on an IO coroutine
 * and reports the outcome through Callback. login() sends the request, casts the returned data and
 * passes its payload to handleLoginResult. That method branches on the payload's type name:
 * success passes account data to the callback, a known failure goes through StatusMapper, and
 * anything else gets a generic status. Every failure path goes through reportFailure, which logs a
 * SignedInFailedWithErrors event with AuthType.password before calling back with null data.
 */
package com.netflix.mediaclient.service.user.b

import c.b.a.e.l0

import com.apollographql.apollo3.exception.ApolloException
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
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.nfgsdk.internal.graphql.data.VolleyError
import com.netflix.nfgsdk.internal.graphql.data.b.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.b.logEvent
import com.netflix.nfgsdk.internal.graphql.data.b.removeContext
import com.netflix.nfgsdk.internal.graphql.data.b.removeExclusiveContext
import com.netflix.nfgsdk.internal.graphql.data.b.start

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginRequest(
  private val graphQLRepository: com.netflix.nfgsdk.internal.graphql.a.AuthFailureError,
  loginParams: LoginParams,
  private val responseCallback: Callback,
) {
  /**
   * Built once in the constructor from loginParams, so each login() call on this instance sends
   * the values captured here; if loginParams.values() is null, the third part falls back to
   * SIZE_320's value.
   */
  private val volleyError = VolleyError(
    removeExclusiveContext(
      loginParams.AuthFailureError(),
      loginParams.NetworkError(),
      l0.a_4.a(loginParams.NoConnectionError()),
    ),
    com.netflix.nfgsdk.internal.graphql.data.b.AuthFailureError(
      l0.a_4.a(loginParams.ParseError()),
      l0.a_4.a(loginParams.`Request$ResourceLocationType`()),
      l0.a_4.a(loginParams.JSONException()),
    ),
    EngagementState.AuthFailureError.NetworkError(
      loginParams.values()?.JSONException()
        ?: com.netflix.mediaclient.service.user.NoConnectionError.SIZE_320.JSONException(),
    ),
  )

  private val statusMapper = StatusMapper()

  /**
   * Runs inside login()'s coroutine, so the callback is invoked on an IO dispatcher thread rather
   * than the caller's thread.
   */
  private fun handleLoginResult(
    response: VolleyError.JSONException?,
  ) {
    // The type name from AuthFailureError() is compared with the success type's name and the
    // failure type's name to pick a branch.
    when (response?.AuthFailureError()) {
      logEvent.NoConnectionError.ParseError().a() -> {
        response?.ParseError()?.let {
          val result = com.netflix.mediaclient.service.webclient.model.leafs.game.ParseError.ParseError.JSONException(
            it.NoConnectionError().ParseError(),
          )
          Log.NetworkError(
            TAG,
            "Login success: accountData: $result",
          )
          // Success is paired with the JSONException.NetworkError status, while failures pass null
          // data.
          responseCallback.onResult(result, JSONException.NetworkError)
        }
      }
      removeContext.ParseError.ParseError().a() -> {
        response?.NetworkError()?.let {
          // The failure payload's reason enum decides the status, e.g. INCORRECT_PASSWORD gives
          // resetState.
          val status = statusMapper.mapStatus(it.JSONException())
          Log.JSONException(
            TAG,
            "Login failed: cause: ${response.NetworkError()?.JSONException()?.ParseError()}, " +
              "typename: ${response.AuthFailureError()}, " +
              "returned status: ${status.JSONException().name}",
          )
          reportFailure(status)
        }
      }
      else -> {
        Log.JSONException(
          TAG,
          "Login failed: unknown return type: ${response?.AuthFailureError()}",
        )
        // An unrecognised type name gets flushPriorityEvent, the same status StatusMapper gives
        // for UNKNOWN_ERROR.
        reportFailure(JSONException.flushPriorityEvent)
      }
    }
  }

  /**
   * The error code string and name both come from statusCode.JSONException(), and the analytics
   * event is logged before the callback fires.
   */
  fun reportFailure(statusCode: Status) {
    Logger.logEvent(
      SignedInFailedWithErrors(
        ErrorDetails(
          statusCode.JSONException().AuthFailureError().toString(),
          statusCode.JSONException().name,
          null,
          null,
          null,
        ),
        AuthType.password,
      ),
    )
    responseCallback.onResult(
      null,
      statusCode,
    )
  }

  fun login() {
    // A fresh scope is created per call and tied to no lifecycle, so login() returns at once and
    // the work keeps running.
    CoroutineScope(Dispatchers.IO).launch {
      try {
        // Only ApolloException is caught below, so other exceptions, including a failed cast of
        // the data, leave the coroutine uncaught.
        handleLoginResult(
          (
            graphQLRepository.JSONException(volleyError).a() as VolleyError.NetworkError
            ).ParseError(),
        )
      } catch (e: ApolloException) {
        // Defaults to a bad-response code, narrowed to NET_GENERAL_NETWORK_ERROR only for
        // network-level Apollo failures.
        var statusCode = StatusCode.USER_SIGNIN_AUI_DGS_BAD_RESPONSE
        Log.JSONException(TAG, "ApolloException ${e.localizedMessage}")
        if (e is ApolloNetworkException) {
          statusCode = StatusCode.NET_GENERAL_NETWORK_ERROR
        }
        reportFailure(NetflixStatus(statusCode))
      }
    }
  }

  companion object {
    private const val TAG = "nf_loginRequest"
  }

  private class StatusMapper {
    // Maps a sign-in failure reason to the status reported to the callback.
    fun mapStatus(reason: start): Status {
      // The else branch covers any reason not listed, giving dumpSession.
      val status = when (reason) {
        start.INCORRECT_USER_LOGIN_ID -> {
          JSONException.cancelSession
        }
        start.INCORRECT_PASSWORD -> {
          JSONException.resetState
        }
        start.INACTIVE_SUBSCRIPTION -> {
          JSONException.endSession
        }
        start.THROTTLING -> {
          JSONException.reportOnDiscreteEvent
        }
        start.INELIGIBLE -> {
          JSONException.reportOnStartSession
        }
        start.APP_UPDATE_REQUIRED -> {
          JSONException.getAllSnapshotsToSend
        }
        start.INCORRECT_PHONE_NUMBER -> {
          JSONException.setEventSender
        }
        start.UNKNOWN_ERROR -> {
          JSONException.flushPriorityEvent
        }
        else -> {
          JSONException.dumpSession
        }
      }
      return status
    }

  }

  /**
   * result is null on every failure path, so implementations should read status before using
   * result.
   */
  interface Callback {
    fun onResult(
      result: com.netflix.mediaclient.service.webclient.model.leafs.NetworkError?,
      status: Status,
    )
  }
}
