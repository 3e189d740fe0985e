/*
 * Base for agents that start up asynchronously, wait on named dependencies and tell interested
 * parties once they are done. The repository is set first through NetworkError(repository).
 * NetworkError(callback) then runs TimeoutError off the calling thread, and the subclass ends by
 * calling ParseError(status). That call stores the status, posts the init callback and then every
 * queued listener to the handler, and clears the queue. Listeners that register after completion
 * are posted at once, and ParseError(name) marks dependencies resolved one by one.
 */
package com.netflix.mediaclient.service

import android.content.Context
import android.os.Handler
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.removeContext
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError as GraphQlRepository
import com.netflix.mediaclient.service.d.NoConnectionError as NetworkAgent
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Collections

/**
 * Base agent implementation
 */
abstract class JSONException : Agent {

    private val appContext: Context
    private val packageName: String
    private val clientContext: PlatformClientContext
    private val dependencies: List<String>
    /**
     * Handler() binds to the looper of the constructing thread, so every callback and listener
     * runs there, and construction throws on a thread without a looper.
     */
    private val handler: Handler = Handler()
    private val readyListeners: MutableList<AgentReadyListener<in Agent>>
    /**
     * In this class, a_ throws until NetworkError(repository) has set this.
     */
    private lateinit var agentRepository: NoConnectionError
    /**
     * Set once by the first init request. Later requests either throw or return without doing
     * anything.
     */
    private var initRequested = false
    /**
     * Null means init has not completed, so the agent counts as neither ready nor failed.
     */
    private var status: Status? = null
    private var initStartTime: Long = 0
    private var initCallback: Agent.ParseError? = null
    /**
     * Holds one entry per distinct dependency name. Each entry is false until ParseError(name)
     * reports that dependency.
     */
    private var dependencyStates: MutableMap<String, Boolean>

    @get:Synchronized
    private val isFailed: Boolean
        get() = status != null && status!!.ParseError()

    @get:Synchronized
    private val areAllDependenciesResolved: Boolean
        get() {
            // An empty dependency list counts as resolved.
            if (dependencies.isEmpty()) {
                Log.NetworkError(TAG, "areAllDependenciesResolved:: no dependencies")
                return true
            }
            Log.NetworkError(TAG, "areAllDependenciesResolved:: " + dependencies.size + " dependencies exist "
                    + this.dependencyStates.size + " for " + AuthFailureError()
                    + ", hashcode " + hashCode())
            for ((key, value) in dependencyStates) {
                Log.NetworkError(TAG, "areAllDependenciesResolved::  Agent " + AuthFailureError()
                        + ": dependency: " + key
                        + ", initialized: " + value)
            }
            // A single unresolved entry makes the result false. For example, with dependencies [a,
            // b], reporting a returns false and then reporting b returns true.
            for (value in dependencyStates.values) {
                if (value == false) {
                    Log.NetworkError(TAG,
                                     "areAllDependenciesResolved:: for " + AuthFailureError() + " false")
                    return false
                }
            }
            Log.NetworkError(TAG, "areAllDependenciesResolved:: for " + AuthFailureError() + " true")
            return true
        }

    constructor(clientContext: PlatformClientContext, dependencies: List<String>) {
        this.clientContext = clientContext
        appContext = clientContext.JSONException()
        packageName = clientContext.JSONException().getPackageName()
        this.dependencies = dependencies

        // Synchronized list so access from more than one thread is protected
        readyListeners = Collections.synchronizedList(ArrayList<AgentReadyListener<in Agent>>())

        // Prepare map that will help to determine if dependencies are resolved or not
        val map = LinkedHashMap<String, Boolean>(Math.max(dependencies.size, 16))
        // A name listed twice becomes a single key, so one report resolves it.
        for (s in dependencies) {
            map[s] = false
        }
        dependencyStates = map
    }

    final override fun JSONException(): List<String> {
        return this.dependencies
    }

    @Synchronized
    final override fun JSONException(listener: AgentReadyListener<in Agent>) {
        // This method and ParseError(res) lock the same monitor. A listener therefore either sees
        // the final status here or is queued before the notification loop runs, and is never
        // missed.
        if (ServerError()) {
            // If agent is already ready - run listener
            handler.post{ listener.onReady(this@JSONException) }
        } else if (isFailed) {
            // If failed - let listener know
            handler.post{ listener.onFailed() }
        } else {
            // If we are not yet ready - queue listener
            readyListeners.add(listener)
        }
    }

    open fun NetworkError(repository: NoConnectionError) {
        agentRepository = repository
    }

    @Synchronized
    fun NetworkError(callback: Agent.ParseError?) {
        removeContext.JSONException()
        Log.NetworkError(TAG, "Request to init " + javaClass.getSimpleName())
        // A repeated request throws only when that flag is set. Otherwise it returns and leaves
        // the first callback in place.
        if (initRequested) {
            val message = javaClass.getSimpleName() + " init already called!"
            val t = IllegalStateException(message)
            if (com.netflix.mediaclient.util.NetworkError.AuthFailureError) {
                throw t
            } else {
                return
            }
        }
        initRequested = true
        initCallback = callback

        // Start init asynchronously
        com.netflix.mediaclient.android.app.NetworkError().AuthFailureError {
            Log.NetworkError(TAG, "Initializing " + javaClass.getSimpleName())
            // The start time is taken just before TimeoutError so that the took value logged in
            // ParseError(res) covers the subclass's work.
            initStartTime = System.currentTimeMillis()
            try {
                // Any Throwable, including Errors, is caught. The agent is then completed with the
                // status held in JSONException.start, so waiting parties are still told.
                TimeoutError()
            } catch (t: Throwable) {
                // Initialization failed: log it, report it and complete with an internal error
                Log.AuthFailureError(TAG, t, "Failed to initialize agent " + AuthFailureError())
                val status = com.netflix.mediaclient.android.app.JSONException.start
                Logger.logEvent(
                        ErrorOccurred(ErrorType.drm,
                                ErrorDetails(status.JSONException().AuthFailureError().toString(),
                                        status.JSONException().name,
                                        null,
                                        Log.ParseError(t),
                                        null),
                                NetflixPlatformProvider.getGamePlaySessionId()))
                ParseError(status)
            }
        }
    }

    /**
     * Concrete agent's initialization implementation.
     * It should call [ParseError] with the result eventually!
     */
    @Throws(KeyManagementException::class, KeyStoreException::class, NoSuchAlgorithmException::class,
            NoSuchProviderException::class)
    /**
     * Runs on the asynchronous init path. Completion is signalled only by calling
     * ParseError(status), so returning without that call leaves callers waiting.
     */
    protected abstract fun TimeoutError()

    final override fun NetworkError(): Boolean {
        return this.initRequested
    }

    final override fun NoConnectionError(): PlatformClientContext {
        return clientContext
    }

    /**
     * Resolves the network agent through a_() and throws if either that agent or its repository is
     * missing.
     */
    override fun ParseError(): GraphQlRepository {
        val networkAgent = a_().NetworkError(NetworkAgent::class.java)
        val repo = networkAgent?.ParseError()

        if (repo != null) {
            return repo
        }
        throw IllegalStateException("Network agent null - GraphQlRepository")
    }

    /**
     * Used by Agent implementation to declare that initialization is done.
     *
     * @param res
     */
    @Synchronized
    fun ParseError(res: Status) {
        // The status is stored before notifying, so ServerError and isFailed already reflect it
        // when the posted listeners run.
        status = res
        // Elapsed milliseconds since init began. For example, a start at 1000 and now 1250 gives
        // took=250.
        val took = System.currentTimeMillis() - initStartTime
        Log.NetworkError(TAG,
                         javaClass.getSimpleName() + " InitComplete errorCode=" + res.JSONException().AuthFailureError() + " took=" + took)
        // Let original caller know first
        initCallback?.let {
            // The callback is posted before the listeners, and since the handler runs posts in
            // order, it also runs first.
            handler.post { it.NetworkError(this@JSONException, res) }
        }
        // Now let each listener know
        synchronized(readyListeners) {
            // Iterating a synchronized list requires holding its lock, which the enclosing block
            // provides.
            for (l in readyListeners) {
                if (ServerError()) {
                    handler.post{ l.onReady(this@JSONException) }
                } else  if (isFailed) {
                    handler.post{ l.onFailed() }
                } else {
                    // A status that reports neither success nor failure stops notification with
                    // this exception.
                    throw IllegalArgumentException("Invalid state!")
                }
            }
            // Clearing ensures each listener is notified only once.
            readyListeners.clear()
        }
    }

    @Synchronized
    final override fun ParseError(serviceAgentName: String): Boolean {
        // The own-name check ignores case, so an agent can never resolve itself, but the list
        // lookup is case-sensitive.
        val isDependency = !serviceAgentName.equals(AuthFailureError(), ignoreCase = true) && dependencies.contains(serviceAgentName)

        if (!isDependency) {
            throw IllegalArgumentException("$serviceAgentName is not dependency of service agent: ${javaClass.simpleName}")
        }
        // Reporting the same dependency again leaves it true.
        dependencyStates[serviceAgentName] = true
        return areAllDependenciesResolved
    }

    @Synchronized
    final override fun ServerError(): Boolean {
        return status != null && status!!.NetworkError()
    }

    /**
     * Open so subclasses can supply the repository another way.
     */
    open fun a_(): NoConnectionError {
        return agentRepository
    }

    /**
     * This is the handler used for every callback post, so work posted here runs on the same
     * thread as the notifications.
     */
    fun b_(): Handler {
        return this.handler
    }

    fun c_(): Context {
        return appContext
    }

    protected fun d_(): String {
        return packageName
    }

    companion object {
        private const val TAG = "nf_agent"
    }
}
