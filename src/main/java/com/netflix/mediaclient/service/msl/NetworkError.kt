/*
 * Builds the MSL client from the user, network and device-auth agents, then acts as the MSL agent
 * named "msl". TimeoutError looks up the three agents, wraps them in a service provider and a
 * device adapter, keeps both in fields and builds the client over them. Before a request is
 * queued, the agent attaches that client, the provider, the context and the adapter's value to it.
 * User lookups and forgetting users go to the same client.
 */
package com.netflix.mediaclient.service.msl

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.msl.client.MslClient
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The MSL agent: builds the app's MSL service provider and device adapter over the user, network
 * and device-auth agents, and the MSL client over them, which every MSL request is sent through.
 */
class NetworkError(clientContext: PlatformClientContext, dependencies: MutableList<String>) :
    com.netflix.mediaclient.service.JSONException(clientContext, dependencies), AuthFailureError {

    private var serviceProvider: MslClientServiceProviderImpl? = null
    private var deviceAdapter: DeviceAuthMslAdapter? = null
    private var mslClient: MslClient? = null

    override fun AuthFailureError(): String {
        return "msl"
    }

    override fun TimeoutError() {
        // checkNotNull throws IllegalStateException with the given message when an agent is
        // missing, so init stops before any field is set.
        val userAgent = checkNotNull(a_().NetworkError(UserAgent::class.java)) { "MSL agent needs the user agent" }
        val networkAgent = checkNotNull(a_().NetworkError(com.netflix.mediaclient.service.d.NoConnectionError::class.java)) {
            "MSL agent needs the network agent"
        }
        val deviceAuthAgent = checkNotNull(a_().NetworkError(DeviceAuthAgent::class.java)) { "MSL agent needs the device auth agent" }
        val provider = MslClientServiceProviderImpl(c_(), userAgent, networkAgent,
                com.netflix.mediaclient.service.deviceauth.d.NetworkError(c_()), a_().AuthFailureError())
        val adapter = DeviceAuthMslAdapter(deviceAuthAgent)
        serviceProvider = provider
        deviceAdapter = adapter
        mslClient = MslClient(provider, adapter)
        Log.NetworkError(TAG, "MSL client ready")
        ParseError(com.netflix.mediaclient.android.app.JSONException.NetworkError)
    }

    override fun NoConnectionError(profileGuid: String?): Boolean {
        // Before init, mslClient is null, so every guid reads as unknown and this returns false.
        return mslClient?.knowsUser(profileGuid) ?: false
    }

    override fun AuthFailureError(request: MSLVolleyRequest<*>) {
        // Fails here, before queuing, because a request without a client throws when it is sent.
        val client = checkNotNull(mslClient) { "MSL agent not initialized" }
        request.attachMsl(client, serviceProvider, c_(), deviceAdapter?.JSONException())
    }

    override fun Request() {
        Log.NetworkError(TAG, "forgetting MSL users")
        mslClient?.forgetUsers()
    }

    companion object {
        private const val TAG = "nf_msl_agent"
    }
}
