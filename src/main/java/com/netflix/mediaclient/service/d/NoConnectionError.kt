package com.netflix.mediaclient.service.d

import com.netflix.mediaclient.service.Agent

/**
 * The network agent: sends the SDK's data requests and owns the endpoint registry and the network
 * manager the MSL transport uses.
 */
interface NoConnectionError : Agent, NetworkError {
    /** The endpoint registry (API, GraphQL and sharkboot URLs). */
    fun `Request$ResourceLocationType`(): com.netflix.mediaclient.service.webclient.NoConnectionError

    /** The network manager (connections, exchanges, request queues). */
    fun valueOf(): com.netflix.mediaclient.net.JSONException
}
