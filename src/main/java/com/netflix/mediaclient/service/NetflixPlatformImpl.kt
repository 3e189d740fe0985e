/*
 * Drives start-up of a set of agents and reports a single overall result. Construction hands every
 * agent from both lists the agent repository and builds an AuthFailureError initializer over the
 * two lists; initialize() then arms a 90-second timeout and starts the agents that initializer
 * returns, with onFailure as their listener. Each success starts the next agents the initializer
 * names for it, and a success with none of those may report overall success; the first failure
 * starts the error-list agents and reports failure. reportInitStatus keeps only the first report,
 * hands it to queued callbacks, and later registrants get the stored result straight away.
 */
package com.netflix.mediaclient.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.removeContext
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.concurrent.atomic.AtomicBoolean

class NetflixPlatformImpl(
    clientContext: PlatformClientContext,
    agents: List<Agent>,
    agentToInitializeOnError: List<Agent>
) : NetflixPlatform {

    /**
     * Flipped once by getAndSet in reportInitStatus, so only the first report counts;
     * registerCallback uses it to choose between queueing and answering at once.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Starts with JSONException.AuthFailureError and no agent, and is replaced only by the first
     * report; registerCallback reads its status.
     */
    private var initResult = values(com.netflix.mediaclient.android.app.JSONException.AuthFailureError, null)
    override val agentRepository: NoConnectionError
    private val clientContext: PlatformClientContext
    private lateinit var mainHandler: Handler
    /**
     * Blocks a second initialize() while one is running; every reportInitStatus call clears it,
     * including an ignored repeat report.
     */
    private val initInProgress = AtomicBoolean(false)
    /**
     * A HashSet, so a client registered twice before the report is called only once; emptied after
     * notification.
     */
    private val initCallbacks: MutableSet<valueOf> = HashSet()
    private lateinit var agentInitializer: AuthFailureError
    /**
     * Posted by initialize() and removed by the first report; if it runs first, the result is a
     * timeout.
     */
    private val PlaydataThunk = Runnable { onInitTimeout(this) }
    /**
     * Listener given to every agent started during init, called with each agent's outcome, whether
     * it succeeded or failed.
     */
    private val onFailure: ParseError = object : ParseError {
        override fun onAgentInit(agent: Agent, status: Status) {
            removeContext.JSONException()

            // handleAgentFailure returns true only for a failing status, and by then it has
            // already reported, so only successes continue here.
            if (!handleAgentFailure(this@NetflixPlatformImpl, agent, status, this)) {
                Log.NetworkError(
                    "nf_NetflixPlatformImpl",
                    "Service agent successfully initiated: ${agent.AuthFailureError()}"
                )

                val serviceInitializer = agentInitializerOf(this@NetflixPlatformImpl)
                // The agents the initializer returns for the finished agent's key; the logs treat
                // them as agents that depended on it.
                val nextAgents = serviceInitializer.ParseError(agent.AuthFailureError())

                if (nextAgents.isEmpty()) {
                    Log.NetworkError(
                        "nf_NetflixPlatformImpl",
                        "No dependencies on service ${agent.AuthFailureError()}, check if we are done."
                    )
                    // Only a finished agent with nothing listed after it triggers the whole-set
                    // check, so the last agents to finish are the ones that can end init.
                    checkAllAgentsInitialized(this@NetflixPlatformImpl)
                } else {
                    Log.NetworkError(
                        "nf_NetflixPlatformImpl",
                        "Service ${agent.AuthFailureError()} has ${nextAgents.size} services that depended on it."
                    )
                    for (serviceAgent in nextAgents) {
                        // A listed agent starts only when its ParseError(...) returns true for
                        // this agent's key; otherwise this completion does not start it.
                        if (serviceAgent.ParseError(agent.AuthFailureError())) {
                            Log.NetworkError(
                                "nf_NetflixPlatformImpl",
                                "Service agent initialization started: ${serviceAgent.AuthFailureError()}"
                            )
                            (serviceAgent as JSONException).NetworkError(this)
                        }
                    }
                }
            }
        }
    }
    /**
     * Registered on the first successful report. Each broadcast cancels the pending runnable and
     * posts it again 1000 ms later, so broadcasts at 0, 400 and 900 ms give one onNetworkChange
     * run at about 1900 ms.
     */
    private val mReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.ParseError("nf_NetflixPlatformImpl", "mNetworkChangeReceiver onReceive")
            mainHandlerOf(this@NetflixPlatformImpl).removeCallbacks(networkChangeRunnableOf(this@NetflixPlatformImpl))
            mainHandlerOf(this@NetflixPlatformImpl).postDelayed(networkChangeRunnableOf(this@NetflixPlatformImpl), 1000L)
        }
    }
    private val networkChangeRunnable = Runnable { onNetworkChange(this) }

    init {
        removeContext.JSONException()
        mainHandler = Handler(Looper.getMainLooper())
        // The repository must exist before initAgents, which hands it to each agent.
        agentRepository = AgentRepositoryImpl(clientContext, agents)
        initAgents(agents)
        // The error-list agents get the repository too, so they are ready when handleAgentFailure
        // starts them.
        initAgents(agentToInitializeOnError)
        agentInitializer = AuthFailureError(agents, agentToInitializeOnError)
        values.AuthFailureError(clientContext)
        com.netflix.mediaclient.util.NetworkError.JSONException(clientContext.JSONException())
        // Assigned last; reportInitStatus is the method here that reads this field.
        this.clientContext = clientContext
    }

    /**
     * Each agent is cast to JSONException, so an agent of any other type throws ClassCastException
     * here.
     */
    private fun initAgents(agentSet: List<Agent>) {
        for (agent in agentSet) {
            (agent as JSONException).NetworkError(agentRepository)
        }
    }

    /**
     * Shares the object lock with initialize and registerCallback, so a client is either queued
     * before the callbacks are sent or sees the stored result afterwards. A later report, such as
     * a timeout after success, only clears initInProgress and logs.
     */
    @Synchronized
    private fun reportInitStatus(status: Status, reason: String?, agent: Agent?) {
        removeContext.JSONException()
        initInProgress.set(false)
        // The connectivity receiver is registered only for the first report, when its status passes this check.
        if (status.NetworkError() && !initialized.get()) {
            values.NoConnectionError()!!
                .JSONException()
                .registerReceiver(mReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
        if (initialized.getAndSet(true)) {
            Log.AuthFailureError(
                "nf_NetflixPlatformImpl",
                "We already reported initialization status for service provider!"
            )
        } else {
            // Report result
            initResult = values(status, agent)

            // Remove the timeout check
            mainHandler.removeCallbacks(PlaydataThunk)

            // Invoke init callbacks
            notifyInitCallbacks(status)

            // Send CL error event, if necessary
            if (status.ParseError()) {
                Logger.logEvent(
                    ErrorOccurred(
                        ErrorType.drm,
                        ErrorDetails(
                            status.JSONException().AuthFailureError().toString(),
                            status.JSONException().name,
                            null,
                            Log.ParseError(null),
                            null
                        ),
                        NetflixPlatformProvider.gamePlaySessionId
                    )
                )
            }

            // Report init status for analytics
            ResourceLocationType.logInitStatus(clientContext.JSONException(), status)

            com.netflix.mediaclient.util.a.JSONException.NetworkError_3.NoConnectionError()
        }
    }

    /**
     * Runs under reportInitStatus's lock. On success each client gets ParseError with the
     * repository's UserAgent, which is null if none is registered; otherwise each gets
     * NoConnectionError with the status.
     */
    private fun notifyInitCallbacks(status: Status) {
        Log.NetworkError("nf_NetflixPlatformImpl", "Invoking InitCallbacks...")
        for (client in initCallbacks) {
            if (status.NetworkError()) {
                client.ParseError(agentRepository.findAgent(UserAgent::class.java))
            } else {
                client.NoConnectionError(status)
            }
        }
        initCallbacks.clear()
    }

    /**
     * Returns early if a run is in progress or a result was already reported. The timeout is
     * posted before any agent starts, so a report made while the agents are being started can
     * still remove it.
     */
    @Synchronized
    override fun initialize() {
        if (initInProgress.getAndSet(true)) {
            Log.ParseError("nf_NetflixPlatformImpl", "init already in progress")
            return
        }
        if (initialized.get()) {
            Log.AuthFailureError("nf_NetflixPlatformImpl", "init already done.")
            return
        }
        agentInitializer.AuthFailureError()
        agentInitializer.NoConnectionError()
        // Init fails if it has not been reported within 90 seconds
        mainHandler.postDelayed(PlaydataThunk, 90000L)
        // Each of these agents is cast to JSONException and started with onFailure as its
        // listener.
        for (serviceAgent in agentInitializer.JSONException()) {
            (serviceAgent as JSONException).NetworkError(onFailure)
        }
        Log.ParseError(
            "nf_NetflixPlatformImpl",
            "Service has 90 seconds to init or else we fail..."
        )
    }

    /**
     * Before the first report the client is queued for notifyInitCallbacks; after it, the client
     * is answered at once from initResult with the same success and failure split.
     */
    @Synchronized
    override fun registerCallback(client: valueOf) {
        Log.ParseError("nf_NetflixPlatformImpl", "registerCallback, client: " + client.hashCode())
        if (!initialized.get()) {
            initCallbacks.add(client)
        } else {
            if (initResult.AuthFailureError.NetworkError()) {
                client.ParseError(agentRepository.findAgent(UserAgent::class.java))
            } else {
                client.NoConnectionError(initResult.AuthFailureError)
            }
        }
    }

    /**
     * The repository throws IllegalStateException when no agent is an instance of clazz.
     */
    fun <T : Agent> addAgentListener(clazz: Class<T>, listener: AgentReadyListener<in T>) {
        removeContext.JSONException()
        agentRepository.addListener(clazz, listener)
    }

    companion object {
        /**
         * Give the anonymous receiver and listener access to private state of the enclosing
         * instance.
         */
        fun networkChangeRunnableOf(obj: NetflixPlatformImpl): Runnable {
            return obj.networkChangeRunnable
        }

        fun checkAllAgentsInitialized(service: NetflixPlatformImpl) {
            // Reports success only when the initializer's ParseError() returns true; if a failure
            // or timeout was already reported, this success is ignored.
            if (service.agentInitializer.ParseError()) {
                Log.NetworkError(
                    "nf_NetflixPlatformImpl",
                    "All service agents are initialized, report"
                )
                service.reportInitStatus(
                    com.netflix.mediaclient.android.app.JSONException.NetworkError,
                    "",
                    null
                )
            }
        }

        fun mainHandlerOf(obj: NetflixPlatformImpl): Handler {
            return obj.mainHandler
        }

        fun agentInitializerOf(obj: NetflixPlatformImpl): AuthFailureError {
            return obj.agentInitializer
        }

        /**
         * Returns false and does nothing when status.ParseError() is false. Otherwise it starts,
         * with the same listener, each agent in the initializer's NetworkError() list whose
         * NetworkError() is false, then reports the failure naming the agent.
         */
        fun handleAgentFailure(
            service: NetflixPlatformImpl,
            agent: Agent,
            status: Status,
            agentInitListener: ParseError
        ): Boolean {
            if (status.ParseError()) {
                Log.JSONException(
                    "nf_NetflixPlatformImpl",
                    "Service provider init failed with ServiceAgent ${agent.AuthFailureError()}, statusCode= ${status.JSONException()}"
                )
                val currentBatch = service.agentInitializer.NetworkError()
                for (serviceAgent in currentBatch) {
                    // An agent whose NetworkError() is true is skipped and only logged.
                    if (!serviceAgent.NetworkError()) {
                        (serviceAgent as JSONException).NetworkError(agentInitListener)
                    } else {
                        Log.AuthFailureError(
                            "nf_NetflixPlatformImpl",
                            "Agent ${serviceAgent.AuthFailureError()} from error batch already initialized!"
                        )
                    }
                }
                service.reportInitStatus(status, "failedAgent=${agent.AuthFailureError()}", agent)
                return true
            }
            return false
        }

        /**
         * Runs on the main looper 90 seconds after initialize() unless the first report removed it
         * first.
         */
        private fun onInitTimeout(service: NetflixPlatformImpl) {
            Log.NetworkError("nf_NetflixPlatformImpl", "Service init has timed out")
            // Init timeout
            service.reportInitStatus(
                com.netflix.mediaclient.android.app.JSONException.`Request$ResourceLocationType`,
                "timeout",
                null
            )
        }

        /**
         * Runs on the main looper after the debounce. It reads the active network info, then asks
         * the logging ParseError agent ServerError() and calls VolleyError() when it returns true.
         */
        private fun onNetworkChange(service: NetflixPlatformImpl) {
            Log.ParseError("nf_NetflixPlatformImpl", "onNetworkChange")
            val context = values.NoConnectionError()!!
            val activeNetworkInfo =
                com.netflix.mediaclient.util.values.NetworkError(context.JSONException())
            if (activeNetworkInfo != null) {
                // The resolved connection type is not used further
                when (activeNetworkInfo.type) {
                    ConnectivityManager.TYPE_MOBILE -> com.netflix.mediaclient.util.values.AuthFailureError.mobile
                    ConnectivityManager.TYPE_WIFI -> com.netflix.mediaclient.util.values.AuthFailureError.wifi
                    ConnectivityManager.TYPE_ETHERNET -> com.netflix.mediaclient.util.values.AuthFailureError.wired
                    else -> com.netflix.mediaclient.util.values.AuthFailureError.mobile
                }
            }
            val agent =
                service.agentRepository.findAgent(com.netflix.mediaclient.service.logging.ParseError::class.java)
            if (agent!!.ServerError()) {
                agent.VolleyError()
            }
        }
    }
}
