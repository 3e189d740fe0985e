/*
 * Handles DRM crypto errors. NoConnectionError reports an error as a logging event plus a log
 * line, and ParseError maps key-exchange exceptions to app Status values. The companion exposes a
 * check of whether a DRM key error comes within 15 minutes of the previous one. The last error
 * time is stored as a long under PREF_DRM_LAST_ERROR_TIMESTAMP, and the companion can also clear
 * it.
 */
package com.netflix.mediaclient.service.deviceauth.d

import android.content.Context
import android.os.SystemClock

import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.JSONException
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.eventAdded
import com.netflix.msl.client.error.KeyRequestFailedException
import com.netflix.msl.client.error.ProvideKeyResponseFailedException
import com.netflix.msl.client.error.RestoreKeyFailedException

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

class NetworkError (private val appContext: Context) : ParseError {

    /**
     * Each call records an ErrorOccurred event of type drm. Its details carry the status code, an
     * entry built from the status code's string form followed by "errorSource=" and the source
     * name, and the throwable's text from Log.ParseError. When a throwable is present, it is also
     * logged with the entry and passed on to a further handler.
     */
    override fun NoConnectionError(source: com.netflix.mediaclient.service.error.d.AuthFailureError, statusCode: StatusCode, throwable: Throwable?) {
        val errorSource = "errorSource=" + source.name
        val errorLogEntry = "$statusCode $errorSource"

        Logger.logEvent(ErrorOccurred(ErrorType.drm,
            ErrorDetails(statusCode.AuthFailureError().toString(),
                errorLogEntry, null,
                Log.ParseError(throwable), null),
            NetflixPlatformProvider.getGamePlaySessionId()))

        if (throwable == null) {
            Log.JSONException("nf_cryptoErrorManager", errorLogEntry)
        } else {
            Log.NetworkError("nf_cryptoErrorManager", errorLogEntry, throwable)
            com.netflix.mediaclient.service.b.JSONException.ParseError().NoConnectionError(throwable)
        }
    }

    override fun ParseError(cause: Throwable): Status {
        // Checks run top to bottom and the first match wins. A RuntimeException wrapping an
        // UnknownHostException maps to ParseError only when values.ParseError(appContext) is
        // false; otherwise it falls through to ServerError like any unmatched cause.
        return when {
            cause is KeyRequestFailedException -> JSONException.eventAdded
            cause is ProvideKeyResponseFailedException -> JSONException.reinitForVppa
            cause is RestoreKeyFailedException -> JSONException.Logger
            cause is RuntimeException && cause.cause is UnknownHostException
                    && !com.netflix.mediaclient.util.values.ParseError(appContext)
            -> JSONException.ParseError
            else -> JSONException.ServerError
        }
    }

    private object DrmErrorThrottle {

        private const val PREF_DRM_LAST_ERROR_TIMESTAMP = "nf_drm_last_error_timestamp"

        /**
         * Because of short-circuit evaluation, the timestamp is read and rewritten only for the
         * three DRM key status codes, so other errors never move the window.
         */
        fun shouldThrottle(context: Context?, statusCode: StatusCode): Boolean {
            return (isDrmKeyError(statusCode) && isWithinWindow(context))
        }

        private fun isDrmKeyError(code: StatusCode): Boolean {
            return when (code) {
                StatusCode.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST,
                StatusCode.DRM_FAILURE_MEDIADRM_PROVIDE_KEY_RESPONSE,
                StatusCode.DRM_FAILURE_MEDIADRM_KEYS_RESTORE_FAILED -> true
                else -> false
            }
        }

        private fun isWithinWindow(context: Context?): Boolean {
            if (context == null) {
                return false
            }

            // elapsedRealtime counts from boot. After a reboot the stored time can exceed now, and
            // the now >= prev check then reports no throttle.
            val now = SystemClock.elapsedRealtime()
            val prevErrorTimestamp = eventAdded.NetworkError (
                context,
                PREF_DRM_LAST_ERROR_TIMESTAMP,
                0L)

            // record current timestamp
            eventAdded.NoConnectionError(context, PREF_DRM_LAST_ERROR_TIMESTAMP, now)

            // A stored 0L means no earlier error. Example: prev = 1,000,000 and now = 1,600,000
            // gives 1,600,000 < 1,000,000 + 900,000, so the result is true; now = 2,000,000 gives
            // false.
            return prevErrorTimestamp != 0L && now >= prevErrorTimestamp &&
                    now < prevErrorTimestamp + drmErrorWindowMillis
        }

        fun clearLastError(context: Context) {
            eventAdded.AuthFailureError(context, PREF_DRM_LAST_ERROR_TIMESTAMP)
        }
    }
    companion object {
        /**
         * Fifteen minutes, which is 900,000 ms; shared by the throttle check and NetworkError().
         */
        private val drmErrorWindowMillis = TimeUnit.MINUTES.toMillis(15)

        fun AuthFailureError(context: Context?, statusCode: StatusCode): Boolean {
            return DrmErrorThrottle.shouldThrottle(context, statusCode)
        }

        fun NetworkError(): Long {
            return drmErrorWindowMillis
        }

        @JvmStatic
        fun NoConnectionError(context: Context) {
            DrmErrorThrottle.clearLastError(context)
        }
    }
}
