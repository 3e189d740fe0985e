package com.netflix.android.api.events

import com.netflix.android.api.netflixsdk.NetflixSdkState

/** Callbacks a game registers to hear of the SDK's screens and of the user state. */
interface NetflixSdkEventHandler {
    fun onNetflixUiVisible()

    fun onNetflixUiHidden()

    fun onUserStateChange(sdkState: NetflixSdkState)
}
