package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError as GraphQlRepository

/**
 * A service agent of the platform: named, with the names of the agents it depends on, started once
 * they are ready.
 */
interface Agent {
    /** The agent's name. */
    fun AuthFailureError(): String

    /** The names of the agents this one depends on. */
    fun JSONException(): List<String>

    /** Adds a listener told when the agent is ready or failed. */
    fun JSONException(listener: AgentReadyListener<in Agent>)

    /** True once init was requested. */
    fun NetworkError(): Boolean

    fun NoConnectionError(): PlatformClientContext

    /** The GraphQL repository. */
    fun ParseError(): GraphQlRepository

    /** Marks a dependency ready; true when all dependencies are ready. */
    fun ParseError(serviceAgentName: String): Boolean

    /** True when the agent initialised successfully. */
    fun ServerError(): Boolean

    /** Told the result of an agent's init. */
    interface ParseError {
        fun onAgentInit(agent: Agent, status: Status)

        fun NetworkError(agent: Agent, status: Status) = onAgentInit(agent, status)
    }
}
