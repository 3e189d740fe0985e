package com.netflix.nfgsdk.internal

import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.ServiceManagerListener

/** Registers platform-initialization callbacks ([ServiceManagerListener] is the platform's init callback). */
class InitializationListenerHandler(private val platform: NetflixPlatform) {
    fun addListener(listener: ServiceManagerListener) {
        platform.NetworkError(listener)
    }
}
