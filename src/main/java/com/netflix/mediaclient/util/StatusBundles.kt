/*
 * Copies a Status into a Bundle under three fixed keys and rebuilds one from a Bundle or an
 * Intent's extras. statusFromIntent uses an empty Bundle when there are no extras, so it falls
 * back to defaultValue, and statusFromBundle is where the code lookup and the fallback constant
 * are applied.
 */
package com.netflix.mediaclient.util

import android.content.Intent
import android.os.Bundle

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status

import kotlin.jvm.JvmStatic

object StatusBundles {
    @JvmStatic
    fun statusToBundle(status: Status, outState: Bundle) {
        // These three keys must match the ones read in statusFromBundle, or a round trip loses the
        // values.
        outState.putInt("status_code_int_value", status.JSONException().AuthFailureError())
        outState.putBoolean("status_code_should_show_message", status.AuthFailureError())
        outState.putString("status_code_should_display_message", status.NoConnectionError())
    }

    @JvmStatic
    fun statusFromIntent(intent: Intent, defaultValue: Int): Status {
        return statusFromBundle(intent.extras ?: Bundle(), defaultValue)
    }

    @JvmStatic
    fun statusFromBundle(bundle: Bundle, defaultValue: Int): Status {
        // An absent int key gives defaultValue; if StatusCode.AuthFailureError returns null for
        // the int, the shared JSONException.NetworkError constant is returned instead of a new
        // NetflixStatus.
        val code = StatusCode.AuthFailureError(
            bundle.getInt("status_code_int_value", defaultValue)
        ) ?: return com.netflix.mediaclient.android.app.JSONException.NetworkError

        return NetflixStatus(code).apply {
            ParseError(
                bundle.getBoolean("status_code_should_show_message", false)
            )
            AuthFailureError(bundle.getString("status_code_should_display_message"))
        }
    }

    /** [statusToBundle] under its short name. */
    @JvmStatic
    fun ParseError(status: Status, outState: Bundle) = statusToBundle(status, outState)

    /** [statusFromIntent] under its short name. */
    @JvmStatic
    fun NoConnectionError(intent: Intent, defaultValue: Int): Status = statusFromIntent(intent, defaultValue)

    /**
     * As a member extension, this can only be called where StatusBundles is the dispatch receiver,
     * such as inside this object or with(StatusBundles).
     */
    fun Status.toBundle(): Bundle {
        return Bundle().also { statusToBundle(this, it) }
    }
}
