package com.netflix.mediaclient.service

import android.os.HandlerThread
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/**
 * The agent repository: finds agents by class or name and holds what the agents share (store,
 * background thread, lifecycle callbacks).
 */
interface NoConnectionError {
    val storeApi: NgpStoreApi
    val backgroundThread: HandlerThread
    val lifecycleCallbacks: com.netflix.mediaclient.android.app.NoConnectionError
    val clientCallbacks: com.netflix.nfgsdk.d.JSONException

    fun agentByName(agentName: String): Agent?

    fun <T : Agent> findAgent(agentClazz: Class<T>): T?

    fun <T : Agent> addListener(clazz: Class<T>, listener: AgentReadyListener<in T>)

    fun <T : Agent> NetworkError(agentClazz: Class<T>): T? = findAgent(agentClazz)

    fun NetworkError(): NgpStoreApi = storeApi

    fun JSONException(agentName: String): Agent? = agentByName(agentName)

    fun AuthFailureError(): com.netflix.mediaclient.android.app.NoConnectionError = lifecycleCallbacks

    fun JSONException(): com.netflix.nfgsdk.d.JSONException = clientCallbacks

    /** Runs the block with the agent once it is ready; a failed agent never runs it. */
    fun <T : Agent> ParseError(clazz: Class<T>, block: (T) -> Unit) =
        addListener(clazz, object : AgentReadyListener<T> {
            override fun onReady(agent: T) = block(agent)

            override fun onFailed() {}
        })

    fun getAgent(agentName: String): Agent? = agentByName(agentName)

    /** The app-state callbacks, while a user is signed in. */
    val authenticatedGameContext: com.netflix.mediaclient.android.app.NoConnectionError?
        get() = if (findAgent(UserAgent::class.java)?.isUserLoggedIn == true) lifecycleCallbacks else null
}
