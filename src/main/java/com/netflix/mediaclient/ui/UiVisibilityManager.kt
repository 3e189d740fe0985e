package com.netflix.mediaclient.ui

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Tells listeners when the SDK's UI becomes visible or hidden. The source is the app lifecycle
 * tracker of the platform (the client callbacks), which counts started SDK activities; this
 * object registers with it once, when the first listener arrives.
 */
object UiVisibilityManager {
    private const val TAG = "nf_uiVisibility"

    fun interface UiVisibilityListener {
        fun onUiVisibilityChange(isUiVisible: Boolean)
    }

    private val listeners = CopyOnWriteArraySet<UiVisibilityListener>()
    @Volatile
    private var bridged = false

    private val sdkUiListener = object : com.netflix.nfgsdk.d.JSONException.AuthFailureError {
        override fun ParseError() = dispatch(true)
        override fun JSONException() = dispatch(false)
    }

    fun registerUiVisibilityChangeListener(listener: UiVisibilityListener) {
        listeners.add(listener)
        bridge()
    }

    @Synchronized
    private fun bridge() {
        if (bridged) return
        val clientCallbacks = NetflixPlatformProvider.getNetflixPlatform()?.NoConnectionError()?.JSONException()
        if (clientCallbacks == null) {
            Log.ParseError(TAG, "no platform yet, UI visibility not tracked")
            return
        }
        clientCallbacks.ParseError(sdkUiListener)
        bridged = true
    }

    private fun dispatch(isUiVisible: Boolean) {
        Log.NetworkError(TAG, "SDK UI visible=$isUiVisible")
        for (listener in listeners) {
            listener.onUiVisibilityChange(isUiVisible)
        }
    }
}
