package com.netflix.nfgsdk.internal

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode

/**
 * The auth check run after platform init: once it passes, the game gets the first user state.
 */
class InitAuthCallback(private val sdk: NetflixSdkImpl) : NoConnectionError.NetworkError {
    override fun onCheckUserAuth(statusCode: StatusCode, logReason: String?) {
        if (statusCode == StatusCode.OK) {
            sdk.sendUserStateChange("onSdkReady $logReason")
        } else {
            Log.ParseError("nf_initAuth", "auth check failed $statusCode $logReason")
        }
    }
}
