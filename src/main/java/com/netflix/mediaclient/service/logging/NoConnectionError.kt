package com.netflix.mediaclient.service.logging

import android.content.Context
import com.netflix.cl.Logger

/** Starts client logging: hands the platform to the logger and sets the connection context. */
object NoConnectionError {
    @JvmStatic
    fun JSONException(context: Context) {
        Logger.init(SdkPlatform())
        LoggingHelper().handleConnectivityChange(context)
    }
}
