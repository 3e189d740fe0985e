package com.netflix.mediaclient.service

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.GameAppContext

/**
 * Creates the platform once, with every agent, and hands it out.
 */
object NetflixPlatformProvider {
    private const val TAG = "nf_platformProvider"

    @Volatile
    private var platform: NetflixPlatformImpl? = null

    /**
     * Builds the platform and its agents, unless it exists. Each agent lists the names of the
     * agents it needs ready before its own init starts.
     */
    @JvmStatic
    @Synchronized
    fun createNetflixPlatform(gameAppContext: GameAppContext): NetflixPlatform {
        platform?.let { return it }
        Log.NetworkError(TAG, "creating the platform")
        val agents: List<Agent> = listOf(
            com.netflix.mediaclient.service.e.JSONException(gameAppContext, emptyList()),
            com.netflix.mediaclient.service.logging.ParseError(gameAppContext, emptyList()),
            com.netflix.mediaclient.service.d.JSONException(
                gameAppContext, mutableListOf(),
                com.netflix.mediaclient.net.NoConnectionError(gameAppContext.JSONException())
            ),
            com.netflix.mediaclient.service.deviceauth.AuthFailureError(
                gameAppContext, listOf(CONFIG),
                com.netflix.mediaclient.service.deviceauth.d.NetworkError(gameAppContext.JSONException())
            ),
            com.netflix.mediaclient.service.msl.NetworkError(gameAppContext, mutableListOf(DEVICE_AUTH, NETWORK)),
            // The platform's check allows no agent twice under one root, so the user agent names
            // msl (which brings device auth, config and network) and logging.
            com.netflix.mediaclient.service.user.UserAgentImpl(gameAppContext, listOf(MSL, LOGGING)),
            com.netflix.mediaclient.service.user.Request(gameAppContext, listOf(USER)),
            ServerError(gameAppContext, listOf(USER)),
            sendPriority(gameAppContext, listOf(NETWORK)),
            com.netflix.nfgsdk.internal.i.NetworkError(gameAppContext, listOf(USER))
        )
        val created = NetflixPlatformImpl(gameAppContext, agents, emptyList())
        platform = created
        return created
    }

    @JvmStatic
    fun getNetflixPlatform(): NetflixPlatform? = platform

    val netflixPlatform: NetflixPlatform?
        @JvmName("netflixPlatform") get() = platform

    /** The current game-play session id, from the game session agent; null without one. */
    @JvmStatic
    fun getGamePlaySessionId(): String? =
        platform?.agentRepository?.findAgent(com.netflix.nfgsdk.internal.i.NetworkError::class.java)?.sendPriority()

    val gamePlaySessionId: String?
        @JvmName("gamePlaySessionId") get() = getGamePlaySessionId()

    /**
     * Tells the listener once the agent of this class is ready (or failed). Without a platform
     * the listener is told it failed.
     */
    @JvmStatic
    fun <T : Agent> registerAgentReadyListener(clazz: Class<T>, listener: AgentReadyListener<T>) {
        val current = platform
        if (current == null) {
            Log.JSONException(TAG, "registerAgentReadyListener: no platform for " + clazz.simpleName)
            listener.onFailed()
            return
        }
        current.addAgentListener(clazz, listener)
    }

    private const val CONFIG = com.netflix.mediaclient.service.e.JSONException.NAME
    private const val LOGGING = com.netflix.mediaclient.service.logging.ParseError.NAME
    private const val NETWORK = "network"
    private const val DEVICE_AUTH = "deviceAuth"
    private const val MSL = "msl"
    private const val USER = "user"
}
