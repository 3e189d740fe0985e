package com.netflix.mediaclient.service

/** Told once when an agent is ready, or that it failed. */
interface AgentReadyListener<T : Agent> {
    fun onReady(agent: T)

    fun onFailed()
}
