package com.netflix.mediaclient.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.netflix.mediaclient.Log

/**
 * Base of every SDK screen. The app lifecycle tracker counts started instances of this class to
 * tell whether SDK UI is visible. While started, it listens for connectivity changes and calls
 * [onNetworkChange] when the device goes online or offline.
 */
abstract class SdkBaseActivity : NetflixActivity() {
    private var connectivityReceiver: BroadcastReceiver? = null
    private var lastConnected: Boolean? = null

    /** Called on the main thread when connectivity changed while this activity is started. */
    open fun onNetworkChange() {
        Log.NetworkError(TAG, "onNetworkChange connected=$lastConnected")
    }

    override fun onStart() {
        super.onStart()
        lastConnected = isConnected()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The sticky broadcast delivered at registration is the current state, not a change.
                if (isInitialStickyBroadcast) return
                val connected = isConnected()
                if (connected != lastConnected) {
                    lastConnected = connected
                    onNetworkChange()
                }
            }
        }
        connectivityReceiver = receiver
        @Suppress("DEPRECATION")
        registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onStop() {
        connectivityReceiver?.let { unregisterReceiver(it) }
        connectivityReceiver = null
        super.onStop()
    }

    /** Whether the device has a connected network now. */
    fun isNetworkConnected(): Boolean = isConnected()

    @Suppress("DEPRECATION")
    private fun isConnected(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return cm.activeNetworkInfo?.isConnected == true
    }

    private companion object {
        const val TAG = "SdkBaseActivity"
    }
}
