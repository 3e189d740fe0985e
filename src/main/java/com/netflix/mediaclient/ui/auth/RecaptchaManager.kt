/*
 * Wraps RecaptchaRequestHandler for login callers: one method turns the handler's static status
 * check into a Boolean, and the other starts a single request whose result arrives later through
 * the callback.
 */
package com.netflix.mediaclient.ui.auth

import androidx.activity.ComponentActivity
import com.netflix.mediaclient.android.app.Status

/**
 * Requests Recaptcha tokens for the login flow.
 */
class RecaptchaManager(val activity: ComponentActivity) {
    fun canDoRecaptcha(): Boolean {
        return RecaptchaRequestHandler.canDoRecaptcha(activity).NoConnectionError()
    }

    fun getRecaptcha(callback: RecaptchaResponseCallback) {
        RecaptchaRequestHandler(activity, callback).execute()
    }

    /**
     * token is filled only on success and error only on failure; responseTime is in milliseconds,
     * or -1 when the request failed before any timing applied.
     */
    data class RecaptchaResponse(
        val token: String?,
        val error: String?,
        val responseTime: Int,
        val status: Status
    )

    interface RecaptchaResponseCallback {
        fun onRecaptchaResponse(result: RecaptchaResponse)
    }
}
