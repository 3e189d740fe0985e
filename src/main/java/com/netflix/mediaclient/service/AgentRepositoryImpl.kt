/*
 * Indexes the given agents in a map keyed by each agent's AuthFailureError() value, so lookup by
 * that key and lookup by class both go through one map. Construction builds a single ParseError
 * from the context and exposes it as both lifecycleCallbacks and clientCallbacks. It then creates
 * the store API with this repository, starts the "nfagent" thread and registers the callbacks on
 * the context's Application. addListener relies on findAgent and fails at once when no agent
 * matches the class.
 */
package com.netflix.mediaclient.service

import android.app.Application
import android.os.HandlerThread
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

class AgentRepositoryImpl(
    gameContext: PlatformClientContext,
    serviceAgents: List<Agent>
) : NoConnectionError {
    /**
     * Filled in list order, so when two agents share a key only the later one is kept.
     */
    private val agents: MutableMap<String, Agent>
    private val appCallbacks: com.netflix.mediaclient.android.app.ParseError
    override val storeApi: NgpStoreApi
    override val backgroundThread: HandlerThread = HandlerThread("nfagent")

    init {
        agents = mutableMapOf()

        for (serviceAgent in serviceAgents) {
            agents[serviceAgent.AuthFailureError()] = serviceAgent
        }
        appCallbacks = com.netflix.mediaclient.android.app.ParseError(gameContext)
        // The store API receives this repository before the background thread is started and
        // before the callbacks are registered.
        storeApi = NgpStoreApi.createNgpStoreApi(gameContext, this)
        // The registration below casts the context's JSONException() result to Application, which
        // throws ClassCastException for any other type.
        backgroundThread.start()
        (gameContext.JSONException() as Application)
            .registerActivityLifecycleCallbacks(appCallbacks)
    }

    override val lifecycleCallbacks: com.netflix.mediaclient.android.app.NoConnectionError
        get() = appCallbacks

    override fun agentByName(agentName: String): Agent? {
        return agents[agentName]
    }

    override val clientCallbacks: com.netflix.nfgsdk.d.JSONException
        get() = appCallbacks

    /**
     * mutableMapOf keeps insertion order, so with two agents of the class the one inserted first
     * is returned; null when none match.
     */
    override fun <T : Agent> findAgent(agentClazz: Class<T>): T? {
        var serviceAgent: T? = null
        for (agent in agents.values) {
            if (agentClazz.isInstance(agent)) {
                serviceAgent = agent as T
                break
            }
        }
        return serviceAgent
    }

    override fun <T : Agent> addListener(
        clazz: Class<T>,
        listener: AgentReadyListener<in T>
    ) {
        val agent = findAgent(clazz)
        if (agent == null) {
            throw IllegalStateException(
                "Agent is not supported: " + clazz.simpleName
            )
        } else {
            Log.NetworkError(
                "nf_AgentRepositoryImpl",
                "Adding listener " + listener + " to agent " + agent.AuthFailureError()
            )
            // The agent is an instance of clazz, so widening the listener type lets it pass to the
            // agent's JSONException method.
            @Suppress("UNCHECKED_CAST") agent.JSONException(listener as AgentReadyListener<in Agent>)
        }
    }
}
