/*
 * Routes the app's network data requests into one shared queue and handles MSL-secured requests
 * separately from direct HTTPS requests. TimeoutError does the setup: optional debug speed
 * limiting, building the GraphQL repository, registering a ready listener with the MSL agent, and
 * creating the queue. requestQueue and graphQlRepository stay null until it runs, so sending a
 * request or calling ParseError() before then fails. MSL requests that arrive while the MSL agent
 * is not ready are parked in pendingRequests. agentReadyListener then replays them through the
 * send method once the agent is ready, or drops them if it fails. Direct HTTPS requests get a
 * fixed timeout and their collaborators attached before they are queued.
 */
package com.netflix.mediaclient.service.d

import com.netflix.android.volley.eventAdded
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.HttpsVolleyRequest
import com.netflix.mediaclient.servicemgr.NetflixDataRequest
import com.netflix.mediaclient.util.addContext
import com.netflix.mediaclient.util.init
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest

import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Collections

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * networkManager builds the request queue in TimeoutError and is also what valueOf() returns.
 */
class JSONException(clientContext: PlatformClientContext, dependencies: MutableList<String>, private val networkManager: com.netflix.mediaclient.net.JSONException) : com.netflix.mediaclient.service.JSONException(clientContext, dependencies), com.netflix.mediaclient.service.d.NoConnectionError {
    private val apiEndpointRegistry: com.netflix.mediaclient.service.deviceauth.NetworkError
    private val agentReadyListener: AgentReadyListener<Agent>
    /**
     * Set only in TimeoutError; ParseError() throws IllegalStateException while it is still null.
     */
    private var graphQlRepository: com.netflix.nfgsdk.internal.graphql.a.AuthFailureError? = null
    /**
     * The synchronized wrapper covers single add() calls from the send path. The listener still
     * locks explicitly because copying and then clearing is a compound step.
     */
    private val pendingRequests: MutableList<MSLVolleyRequest<*>>
    /**
     * Assigned only at the end of TimeoutError. The send method dereferences it with !!, so any
     * request that reaches the queue before init throws NullPointerException.
     */
    private var requestQueue: eventAdded? = null

    init {
        apiEndpointRegistry = com.netflix.mediaclient.service.deviceauth.NetworkError(clientContext)
        pendingRequests = Collections.synchronizedList(ArrayList())
        agentReadyListener = object : AgentReadyListener<Agent> {
            override fun onFailed() {
                // Parked requests are discarded, not retried, when the MSL agent reports failure.
                synchronized(pendingRequests, {
                    pendingRequests.clear()
                })
            }

            /**
             * Called when agent is ready.
             */
            override fun onReady(agent: Agent) {
                // Snapshotting and clearing under the lock, then resubmitting outside it, means
                // requests parked meanwhile land in the emptied list rather than being lost. It
                // also means the list lock is not held while the sender's own lock is taken.
                val postponed = synchronized(pendingRequests, {
                    val copy = ArrayList(pendingRequests)
                    pendingRequests.clear()
                    copy
                })
                for (dataRequest in postponed) {
                    // Resubmission goes back through the synchronized send method, so the
                    // readiness and profile checks run again. A request can be parked a second
                    // time if the agent reports not ready again.
                    this@JSONException.JSONException(dataRequest)
                }
            }

        }
    }

    override fun AuthFailureError(): String {
        return "network"
    }

    /**
     * Returns true only when the request was handed to the queue. False covers null input, parking
     * for later, and a rejected profile GUID. Unsupported request types throw
     * IllegalStateException instead of returning false.
     */
    @Synchronized
    override fun JSONException(request: NetflixDataRequest?): Boolean {
        var wasAdded = false
        if (request == null) {
            Log.AuthFailureError("nf_networkAgent", "Request is null!")
            return false
        }

        if (request is MSLVolleyRequest<*>) {
            // If the MSL agent is not ready, requests are postponed until it is
            val ae = a_().NetworkError(com.netflix.mediaclient.service.msl.AuthFailureError::class.java) as com.netflix.mediaclient.service.msl.AuthFailureError
            if (!ae.ServerError()) {
                // MSL agent is not ready, save request
                Log.AuthFailureError("nf_networkAgent", "MSL agent is not ready, save request")
                // The caller sees false even though agentReadyListener may still send this request
                // later.
                pendingRequests.add(request)
                return false
            }

            Log.NetworkError("nf_networkAgent", "Adding MSL request " + logHelper.describeRequest(request) + " to queue...")
            val profileGuid = profileGuid(request)
            // A request with a non-empty profile GUID is queued only when the agent's
            // NoConnectionError accepts that GUID. A rejected one is neither queued nor parked. A
            // null or empty GUID skips the check.
            if (!profileGuid.isNullOrEmpty() && !ae.NoConnectionError(profileGuid)) {
                return false
            }

            // The request is passed to the MSL agent before the queue receives it.
            ae.AuthFailureError(request)
            requestQueue!!.NoConnectionError(request)
            wasAdded = true
        } else if (request is HttpsVolleyRequest) {
            Log.NetworkError("nf_networkAgent", "Adding direct request " + logHelper.describeRequest(request) + " to queue...")
            val agent = a_().NetworkError(DeviceAuthAgent::class.java)
            val pl = a_().NetworkError(com.netflix.mediaclient.service.logging.ParseError::class.java)
            Log.NetworkError("nf_networkAgent", "Setting default timeout value for data request to " + CONNECT_TIMEOUT + " ms")
            (request as HttpsVolleyRequest).AuthFailureError(com.netflix.msl.client.h.ParseError(CONNECT_TIMEOUT))
            request.AuthFailureError(agent)
            request.ParseError(pl)
            request.AuthFailureError(apiEndpointRegistry)
            requestQueue!!.NoConnectionError(request)
            wasAdded = true
        } else {
            val msg = "Not supported implementation of NetflixDataRequest: " + request.javaClass.simpleName
            throw IllegalStateException(msg)
        }
        return wasAdded
    }

    override fun ParseError(): com.netflix.nfgsdk.internal.graphql.a.AuthFailureError {
        return graphQlRepository ?: throw IllegalStateException("Network agent null GraphQlRepository")
    }

    override fun `Request$ResourceLocationType`(): com.netflix.mediaclient.service.webclient.NoConnectionError {
        return apiEndpointRegistry
    }

    @Throws(KeyManagementException::class, KeyStoreException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun TimeoutError() {
        Log.NetworkError("nf_networkAgent", "DataRequestSenderImpl starting doInit.")
        // Debug-only branch. It reads the stored debug_network_speed_key setting (defaulting to
        // NoLimit), resolves it to a speed index and then to bits per second, and passes that
        // value to volley's speed control.
        if (com.netflix.mediaclient.util.NetworkError.AuthFailureError) {
            Log.NetworkError("nf_networkAgent", "setControlNetworkSpeed true")
            com.netflix.android.volley.d.NetworkError.NoConnectionError()
            val speedSetting = com.netflix.mediaclient.util.eventAdded.ParseError(this.NoConnectionError().JSONException(),
                    "debug_network_speed_key", com.netflix.mediaclient.net.a.JSONException.NoLimit.ParseError())
            val speedIndex = com.netflix.mediaclient.net.a.JSONException.NetworkError.AuthFailureError(speedSetting).ParseError()
            val speedInBitsPerSecond = com.netflix.mediaclient.net.a.JSONException.NetworkError.AuthFailureError(speedIndex).AuthFailureError()
            Log.NetworkError("nf_networkSpeedControl", "selected speedInBitsPerSecond = $speedInBitsPerSecond")
            com.netflix.android.volley.d.AuthFailureError.ParseError(speedInBitsPerSecond)
        }
        // The GraphQL client is built from the endpoint registry's URI, so the registry must
        // resolve endpoints already at init. The NoConnectionError observable is the repository's
        // second argument.
        val graphQlUri = apiEndpointRegistry.JSONException().toString()
        val baseOkClient = init(graphQlUri, this)
        this.graphQlRepository = com.netflix.nfgsdk.internal.graphql.impl.NoConnectionError(
                com.netflix.nfgsdk.internal.graphql.impl.d.AuthFailureError(baseOkClient),
                com.netflix.mediaclient.service.d.JSONException.NoConnectionError())
        val mslAgent = a_().NetworkError(com.netflix.mediaclient.service.msl.AuthFailureError::class.java) as com.netflix.mediaclient.service.msl.AuthFailureError
        // Registering the listener here is what lets parked MSL requests be replayed once the
        // agent becomes ready.
        mslAgent.JSONException(agentReadyListener)
        Log.NetworkError("nf_networkAgent", "Creating data request queue with threadPoolsize of $THREAD_POOL_SIZE")
        // The queue combines networkManager with an MSL-aware stack that uses the same 10000 ms
        // timeout, and it is named "msl". ParseError() is called on it before it is assigned to
        // requestQueue.
        val queue = networkManager.JSONException(com.netflix.android.volley.d.Request(),
                com.netflix.mediaclient.service.d.AuthFailureError(this.NoConnectionError().JSONException(),
                com.netflix.mediaclient.service.msl.volley.JSONException(this.NoConnectionError().JSONException(), networkManager, CONNECT_TIMEOUT)), "msl")
        queue.ParseError()
        requestQueue = queue
        Log.NetworkError("nf_networkAgent", "DataRequestSenderImpl doInit completed.")
        ParseError(com.netflix.mediaclient.android.app.JSONException.NetworkError)
    }

    override fun valueOf() = networkManager

    companion object {
        /**
         * In milliseconds; used both for direct requests and for the MSL stack.
         */
        private const val CONNECT_TIMEOUT = 10000
        private const val THREAD_POOL_SIZE = 4

        private val logHelper = AuthFailureError

        /**
         * Only NetflixApolloMslVolleyRequest is checked for the profile GUID header. Any other
         * type, or any exception while reading headers, yields null, which makes the send path
         * skip the profile check.
         */
        private fun profileGuid(request: MSLVolleyRequest<*>?): String? {
            if (request is NetflixApolloMslVolleyRequest) {
                try {
                    val headers = request.VolleyError()
                    return headers.get("X-Netflix-Internal-Profile-Guid")
                } catch (e: Exception) {
                    // no profile guid when the headers can't be read
                }
            }
            return null
        }
    }

    object AuthFailureError {

        /**
         * @return a human readable description of request
         */
        internal fun describeRequest(request: NetflixDataRequest): String {
            var logString: String = ""
            // When addContext.JSONException accepts the class name, the short class name is the
            // description. Otherwise direct requests are described by their body and everything
            // else by an empty string. Example: an HttpsVolleyRequest whose body is null yields
            // "".
            if (addContext.JSONException(request.javaClass.simpleName)) {
                return request.javaClass.simpleName
            } else if (request is HttpsVolleyRequest) {
                val jsonBody = (request as HttpsVolleyRequest).AuthFailureError()
                return if (jsonBody is String) {
                    jsonBody
                } else {
                    jsonBody?.toString() ?: logString
                }
            }
            return logString
        }
    }

    /**
     * subscribeActual only logs and never calls onSubscribe or any other Observer method, so a
     * subscriber receives no signal at all.
     */
    class NoConnectionError : Observable<Unit>() {

        override fun subscribeActual(observer: Observer<in Unit>) {
            Log.NetworkError("nf_networkAgent", "NetflixApolloClient destroyed")
        }

    }

}
