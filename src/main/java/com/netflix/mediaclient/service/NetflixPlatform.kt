package com.netflix.mediaclient.service

/**
 * The SDK's platform: the agents, their init, and the callbacks told its result.
 */
interface NetflixPlatform {
    val agentRepository: NoConnectionError

    fun initialize()

    fun registerCallback(client: valueOf)

    fun NoConnectionError(): NoConnectionError = agentRepository

    fun NetworkError(client: valueOf) = registerCallback(client)

    fun JSONException() = initialize()

    fun addListener(listener: valueOf) = registerCallback(listener)

    fun getServiceManager(): NoConnectionError = agentRepository

    val lifetimeContext: NoConnectionError?
        get() = agentRepository
}
