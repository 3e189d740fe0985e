package com.netflix.nfgsdk.internal

import com.netflix.mediaclient.service.NetflixPlatform

/** The SDK as its own parts see it: the platform, the process context and the auth check. */
interface valueOf {
    fun NoConnectionError(): NetflixPlatform

    fun NetworkError(): GameAppContext

    /** Runs the game-access check again and reports to [callback]. */
    fun ParseError(callback: NoConnectionError.NetworkError?)

    val gameAppContext: GameAppContext
        get() = NetworkError()

    /** Where parts register to hear when the platform is initialized. */
    fun getInitializationListenerHandler(): InitializationListenerHandler =
        InitializationListenerHandler(NoConnectionError())
}

/** The readable name of [valueOf]. */
typealias NetflixSdk = valueOf
