/*
 * Tries to restore the last known user: a request is built from the receiver and run on the
 * caller's dispatcher, and then the outcome is applied on the main thread. On an OK status, the
 * logger's NetworkError value is handed on, a restoreProfile event is sent only when
 * `Request$ResourceLocationType`() is non-null, and two follow-up calls run. Any other status
 * takes a separate cleanup path and reports an error code instead.
 */
package com.netflix.mediaclient.service.user.a

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.user.EventSender
import com.netflix.mediaclient.service.user.ExtLogger
import com.netflix.msl.j.ServerError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "nf_userAgent_init_LastKnownUserIsNoyValid"

/**
 * Refreshes the last known user's credentials with the values held by [logger] and applies
 * the result on the main thread.
 */
suspend fun JSONException.AuthFailureError(logger: ExtLogger) {
    // Its class name is used only in the two log messages below.
    val authStoreFactory = ServerError(logger.AuthFailureError, logger.ParseError)
    val authDataFactory = com.netflix.mediaclient.service.user.b.ServerError(this.AuthFailureError().ParseError())

    // This call runs before the switch to Dispatchers.Main, so it executes on whatever dispatcher
    // the caller uses; only the handling of its result moves to the main thread.
    val authResponse = authDataFactory.AuthFailureError()
    withContext(Dispatchers.Main) {
        val userAgent = this@AuthFailureError.ParseError().sendPriority()
        if (authResponse.AuthFailureError() == StatusCode.OK) {
            Log.NetworkError(TAG, "User recovery success using ${authStoreFactory::class.java.simpleName}")

            userAgent.AuthFailureError().ParseError(logger.NetworkError)
            if (userAgent.`Request$ResourceLocationType`() != null) {
                userAgent.NetworkError(JSONException.ParseError(this@AuthFailureError), EventSender.restoreProfile)
            }
            // The !! throws NullPointerException if EventSender() returns null, and the receiver's
            // JSONException() call below is then never reached.
            this@AuthFailureError.ParseError().EventSender()!!.NetworkError()
            this@AuthFailureError.JSONException()
        } else {
            Log.AuthFailureError(TAG, "Failed to refresh credentials using ${authStoreFactory::class.java.simpleName}")
            this@AuthFailureError.ParseError().VolleyError()
            this@AuthFailureError.AuthFailureError.JSONException(com.netflix.mediaclient.android.app.JSONException.NetworkError)
        }
    }
}
