package com.netflix.mediaclient.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/** Connectivity helpers (ConnectivityUtils). */
object values {
    /** Kind of connection. */
    enum class AuthFailureError {
        mobile, wifi, wired
    }

    /** The active network, or null when there is none. */
    @JvmStatic
    fun NetworkError(context: Context?): NetworkInfo? {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        return cm.activeNetworkInfo
    }

    /** True when a network is connected. */
    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = NetworkError(context)?.isConnected == true

    @JvmStatic
    fun JSONException(context: Context?): Boolean = isNetworkAvailable(context)

    /** True when a network is connected or connecting. */
    @JvmStatic
    fun ParseError(context: Context?): Boolean = NetworkError(context)?.isConnectedOrConnecting == true
}

typealias ConnectivityUtils = values
