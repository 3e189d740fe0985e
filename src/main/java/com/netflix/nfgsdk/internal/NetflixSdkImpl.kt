/*
 * Implements the game-facing NetflixSdk. The constructor configures crash reporting, optionally
 * silences logging from a manifest flag, sets up logging, obtains the NetflixPlatform and creates
 * the handler that fans state changes out to registered NetflixSdkEventHandlers. checkUserAuth is
 * the entry point: once the platform reports an initialized UserAgent, setUserAgent stores it and
 * the session object, and initGameSession runs a game app with InitAuthCallback. Logout and
 * profile-change events later push a recomputed NetflixSdkState through sendUserStateChange. The
 * feature accessors wrap whatever gameSession is stored when they are called, so calling them
 * before authentication hands the wrappers a null session.
 */
package com.netflix.nfgsdk.internal

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.common.CrashReporterConfig
import com.netflix.android.api.events.NetflixSdkEventHandler
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.android.api.netflixsdk.Locale
import com.netflix.android.api.netflixsdk.NetflixSdk
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.android.api.player.NetflixPlayerIdentity
import com.netflix.android.api.stats.Stats
import com.netflix.cl.Logger
import com.netflix.cl.model.context.game.GameTextLocale
import com.netflix.cl.model.event.discrete.game.PlayerStateRequested
import com.netflix.games.achievements.Achievements
import com.netflix.games.events.InGameEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import org.json.JSONObject

/**
 * Besides NetflixSdk, the class implements valueOf; the three overrides at the end satisfy it by
 * exposing the platform, the app context and a retry entry that either re-runs checkUserAuth or
 * starts the game session.
 */
class NetflixSdkImpl(gameAppContext: GameAppContext) : NetflixSdk, valueOf {
    /**
     * Null until the first agent callback, then replaced on every callback; sessionId() and the
     * feature accessors read it at call time.
     */
    private var gameSession: com.netflix.nfgsdk.internal.i.NetworkError? = null
    /**
     * Ensures the initial state derivation and the UserStatusListener registration happen only
     * once, even if checkUserAuth runs again and the platform reports an agent again.
     */
    private var firstAgentPending: Boolean = true
    private var userAgent: UserAgent? = null
    private val gameAppCtx: GameAppContext
    private val platform: NetflixPlatform

    /**
     * Starts with both profiles null; each update is derived from the agent and the previous
     * state, so the old value feeds the next one.
     */
    private var sdkState: NetflixSdkState
    private val sdkStateHandler: AuthFailureError

    init {
        this.gameAppCtx = gameAppContext
        // Crash reporting is configured with the app context and the GameAppContext's
        // ServerError() value before the rest of the constructor runs.
        val crashReporter = com.netflix.mediaclient.service.b.JSONException.JSONException_3.ParseError()
        val context = this.gameAppContext().JSONException()
        val config = this.gameAppContext().ServerError()
        crashReporter.AuthFailureError(context, config)
        val flags: Bundle?
        try {
            flags = this.gameAppContext().JSONException().packageManager.getApplicationInfo(
                this.gameAppContext().ParseError(), PackageManager.GET_META_DATA
            ).metaData
            // The app can switch SDK logging off through its manifest meta-data
            if (flags != null && flags.getBoolean("com.netflix.nfgsdk.ngpDisableLogs", false)) {
                Log.ParseError()
                com.netflix.mediaclient.util.NetworkError.`Request$ResourceLocationType`()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            Log.ParseError()
            com.netflix.mediaclient.util.NetworkError.`Request$ResourceLocationType`()
        }

        Log.ParseError("", "${getSdkVersion()}")
        Log.NetworkError("", "Logging test preferences at NetflixSdkImpl constructor()")
        JSONException.NoConnectionError_3.NetworkError(this.gameAppContext().JSONException())
        // The same util.NetworkError.AuthFailureError flag also feeds initLogging and decides,
        // further down, whether the automation test handler is registered.
        if (com.netflix.mediaclient.util.NetworkError.AuthFailureError)
            JSONException.NoConnectionError_3.ParseError(this.gameAppContext().JSONException())
        initLogging(this.gameAppContext().JSONException())
        this.platform = com.netflix.games.AuthFailureError.JSONException.ParseError(
            appContext()
        ).ParseError().ParseError()
        this.sdkStateHandler = AuthFailureError(netflixPlatform())
        this.sdkState = NetflixSdkState(null, null)
        if (com.netflix.mediaclient.util.NetworkError.AuthFailureError)
            registerTestEventHandler()
        Log.NetworkError("", "NetflixSdkImpl constructor done")
    }

    companion object {
        /**
         * Returns null if a put throws, so the test handler may report a state change with no
         * payload. With org.json, a null value removes the key: currentProfile P and
         * previousProfile null yields {"currentProfile":P}.
         */
        private fun stateToJson(sdkState: NetflixSdkState): JSONObject? {
            var json: JSONObject?
            try {
                json = JSONObject()
                json.put("currentProfile", sdkState.currentProfile)
                json.put("previousProfile", sdkState.previousProfile)
            } catch (e: org.json.JSONException) {
                json = null
            }
            return json
        }

        private fun initLogging(context: Context) {
            val logHandler = com.netflix.mediaclient.service.logging.d.ParseError(context)
            com.netflix.mediaclient.service.logging.valueOf.NetworkError(
                com.netflix.mediaclient.util.NetworkError.AuthFailureError,
                logHandler
            )
        }
    }

    // Pushes a fresh SDK state for the current user to all registered event handlers.
    internal fun sendUserStateChange(reason: String) {
        Log.ParseError("", "onSdkReady send onUserStateChange - reason=$reason")
        if (java.lang.Boolean.valueOf(userAgent != null) == null) {
            throw IllegalArgumentException("You should never call this before userAgent init")
        } else {
            sdkState = ParseError.NetworkError(userAgent!!, sdkState)
            // Every handler added through registerSdkEventHandler, including the test handler,
            // receives this state.
            sdkStateHandler.onUserStateChange(sdkState)
        }
    }

    private fun appContext(): Context {
        val context = gameAppContext().JSONException()
        return context
    }

    /**
     * The agent and session are refreshed on every call, but the state derivation and listener
     * registration are guarded by firstAgentPending.
     */
    private fun setUserAgent(agent: UserAgent) {
        userAgent = agent
        gameSession = netflixPlatform().NoConnectionError()
            .NetworkError(com.netflix.nfgsdk.internal.i.NetworkError::class.java)
        if (firstAgentPending) {
            firstAgentPending = false
            sdkState = ParseError.NetworkError(agent, sdkState)
            agent.addListener(createUserStatusListener())
        }
    }

    /**
     * Each callback logs and forwards its event name together with appContext(); only
     * onUserStateChange carries data, the JSON built by stateToJson, while the UI callbacks pass
     * null.
     */
    private fun registerTestEventHandler() {
        val testEventHandler = object : NetflixSdkEventHandler {
            override fun onNetflixUiVisible() {
                Log.NetworkError(
                    "",
                    "automation test handler received onNetflixUiVisible"
                )
                com.netflix.nfgsdk.internal.a.NoConnectionError.ParseError.NetworkError(
                    appContext(),
                    "onNetflixUiVisible", null
                )
            }

            override fun onNetflixUiHidden() {
                Log.NetworkError(
                    "",
                    "automation test handler received onNetflixUiHidden"
                )
                com.netflix.nfgsdk.internal.a.NoConnectionError.ParseError.NetworkError(
                    appContext(),
                    "onNetflixUiHidden", null
                )
            }

            override fun onUserStateChange(sdkState: NetflixSdkState) {
                Log.NetworkError(
                    "",
                    "automation test handler received onUserStateChange"
                )
                com.netflix.nfgsdk.internal.a.NoConnectionError.ParseError.NetworkError(
                    appContext(),
                    "onUserStateChange",
                    stateToJson(sdkState)
                )
            }
        }

        Log.NetworkError("", "register testEventHandler")
        registerSdkEventHandler(testEventHandler)
    }

    /**
     * Returns null before the first agent callback, so events logged earlier, such as the first
     * PlayerStateRequested, carry a null session id.
     */
    private fun sessionId(): String? {
        if (gameSession != null)
            return gameSession!!.sendPriority()
        return null
    }

    private fun createUserStatusListener(): UserStatusListener {
        val userStatusListener = object : UserStatusListener {
            override fun onLogin() {
            }

            // The menu is hidden first; any Throwable there is only logged so the state update
            // below still happens.
            override fun onLogout(logoutReason: UserAgent.LogoutReason) {
                try {
                    gameAppContext().values().hideNetflixMenu()
                } catch (all: Throwable) {
                    Log.AuthFailureError(
                        "",
                        all,
                        "Failed hideNetflixMenu!"
                    )
                }
                // Sends unless the reason is MSL and the platform check is not true; a null result
                // counts as not true. For example, MSL with a false check only logs, while any
                // other reason always sends.
                if (logoutReason != UserAgent.LogoutReason.MSL ||
                    netflixPlatform().NoConnectionError()
                        .JSONException().ParseError() == true
                ) {
                    sendUserStateChange("OnLogout $logoutReason")
                } else {
                    Log.ParseError("", "onLogout not sending logoutReason=$logoutReason")
                }
            }

            // Failed profile changes are ignored. On success the new state goes out first, then
            // the session's AuthFailureError(null) runs, which is skipped when no session is
            // stored.
            override fun onProfileChange(success: Boolean) {
                if (success) {
                    sendUserStateChange("onProfileChange")
                    gameSession?.AuthFailureError(null)
                }
            }
        }
        return userStatusListener
    }

    override fun checkUserAuth(activity: Activity) {
        Log.ParseError("", "checkUserAuth ${sessionId()}")
        // Logged before the platform is touched, so on the first call the event's session id is
        // null.
        Logger.INSTANCE.logEvent(
            PlayerStateRequested(sessionId())
        )
        NetflixActivityStateManager.onCheckUserAuth(activity)
        netflixPlatform().NoConnectionError().JSONException()
            .AuthFailureError(activity)
        netflixPlatform().NoConnectionError()
            .AuthFailureError()
            .JSONException(activity)
        // The platform calls ParseError with the UserAgent on success or NoConnectionError with a
        // Status on failure.
        val authListener = object : com.netflix.mediaclient.service.valueOf {
            override fun ParseError(agent: UserAgent) {
                Log.ParseError("", "onInitialized")
                // The agent is stored before the activity check, so it is kept even when session
                // setup is aborted.
                setUserAgent(agent)
                if (com.netflix.mediaclient.service.values.ParseError(activity)) {
                    Log.NetworkError(
                        "",
                        "doAuthCheck:: abort, activity $activity destroyed..."
                    )
                } else {
                    // initGameSession reads userAgent and gameSession, which setUserAgent has just
                    // assigned.
                    initGameSession(InitAuthCallback(this@NetflixSdkImpl))
                    ParseError.NetworkError(activity.getIntent())
                }
            }

            override fun NoConnectionError(failure: Status) {
                Log.ParseError("", "onInitializationFailed")
                // No agent is stored on this path, so a later ParseError retry goes back through
                // checkUserAuth.
                gameAppContext().values().onSdkInitFailed(failure)
            }
        }

        // The listener is registered with the platform before netflixPlatform().JSONException() is
        // called on the next line.
        netflixPlatform().NetworkError(authListener)
        netflixPlatform().JSONException()
    }

    override fun hideNetflixMenu(activity: Activity) {
        Log.ParseError("", "hideNetflixMenu activity=$activity")
        NetflixActivityStateManager.onCheckUserAuth(activity)
        gameAppContext().values().hideNetflixMenu()
    }

    override fun hideNetflixAccessButton(activity: Activity) {
        Log.ParseError("", "hideNetflixAccessButton activity=$activity")
        hideNetflixMenu(activity)
    }

    override fun showNetflixMenu(activity: Activity, location: Int) {
        Log.ParseError("", "showNetflixUi activity=$activity location=$location")
        NetflixActivityStateManager.onCheckUserAuth(activity)
        // userAgent is passed as is and may be null if no agent callback has happened yet.
        gameAppContext().values().createMenuView(userAgent, activity, location)
    }

    override fun showNetflixAccessButton(activity: Activity) {
        Log.ParseError("", "showNetflixAccessButton activity=$activity")
        // The access button is the menu shown at location 2; hideNetflixAccessButton likewise
        // delegates to hideNetflixMenu.
        showNetflixMenu(activity, 2)
    }

    override fun getCrashReporterConfig(): CrashReporterConfig {
        return com.netflix.mediaclient.service.b.JSONException.JSONException_3.ParseError()
            .NetworkError(appContext())
    }

    override fun leaveBreadcrumb(message: String) {
        com.netflix.mediaclient.service.b.JSONException.JSONException_3.ParseError().NoConnectionError(message)
    }

    override fun logInGameEvent(inGameEvent: InGameEvent) {
        // An IllegalArgumentException while building or logging the event is logged with its
        // message instead of reaching the game; sendCLEvent follows the same pattern.
        try {
            Logger.INSTANCE.logEvent(
                com.netflix.nfgsdk.internal.f.NetworkError.NetworkError_3.ParseError(inGameEvent, sessionId()))
            Log.ParseError("", "logInGameEvent ${inGameEvent.name} class: $inGameEvent")
        } catch (e: IllegalArgumentException) {
            Log.JSONException(
                    "", e.message!!)
        }
    }

    /**
     * Logs CL event.
     *
     */
    override fun sendCLEvent(clTypeName: String, eventDataJson: String) {
        try {
            Logger.INSTANCE.logEvent(
                    com.netflix.nfgsdk.internal.f.NetworkError.NetworkError_3.NetworkError(clTypeName, eventDataJson, sessionId()))
            Log.ParseError("", "sendCLEvent $clTypeName json : $eventDataJson")
        } catch (e: IllegalArgumentException) {
            Log.JSONException(
                    "", e.message!!)
        }
    }

    override fun getSdkVersion(): String {
        return com.netflix.mediaclient.util.ParseError.JSONException()
    }

    /**
     * Joins the non-null parts with "_", skipping missing ones. Language "en", no country and
     * variant "x" gives "en_x"; no language and country "US" gives "US"; a null locale gives an
     * empty id.
     */
    override fun setLocale(locale: com.netflix.android.api.netflixsdk.Locale) {
        Log.ParseError("", "setLocale ${locale.language}")
        val localeId: String
        if (locale == null) {
            localeId = ""
        } else {
            val stringBuilder = StringBuilder()
            val language = locale.language
            var needsSeparator = false
            if (language != null) {
                stringBuilder.append(language)
                needsSeparator = true
            }
            val country = locale.country
            if (country != null) {
                if (needsSeparator) {
                    stringBuilder.append("_")
                }
                stringBuilder.append(country)
                needsSeparator = true
            }
            val variant = locale.variant
            if (variant != null) {
                if (needsSeparator) {
                    stringBuilder.append("_")
                }
                stringBuilder.append(variant)
            }
            localeId = stringBuilder.toString()
        }
        // The locale id is attached to the logger's context rather than logged as a single event.
        Logger.INSTANCE.addContext(GameTextLocale(localeId))
    }

    /**
     * Handlers added here receive every sendUserStateChange result through sdkStateHandler.
     */
    fun registerSdkEventHandler(handler: NetflixSdkEventHandler) {
        sdkStateHandler.NoConnectionError(handler)
    }

    fun cloudSave(): CloudSave {
        // A new wrapper is built on each call around the session stored at that moment;
        // leaderboards() and stats() work the same way.
        val v3cs = com.netflix.nfgsdk.internal.cloudsave.d.NoConnectionError(gameSession)
        return com.netflix.nfgsdk.internal.cloudsave.AuthFailureError(v3cs, this)
    }

    fun messaging(): NetflixMessaging {
        // messaging, achievements and playerIdentity come from the same factory chain used for the
        // platform, not from gameSession.
        val messagingManager = com.netflix.games.AuthFailureError.JSONException.ParseError(appContext()).NetworkError()
        val messaging = com.netflix.nfgsdk.internal.g.NetworkError(
            this,
            messagingManager,
            com.netflix.msl.io.NoConnectionError()
        )
        return messaging
    }

    fun leaderboards(): Leaderboards {
        val leaderboards = com.netflix.nfgsdk.internal.leaderboard.JSONException(
            com.netflix.mediaclient.util.l10n.ParseError(gameSession),
            this
        )
        return leaderboards
    }

    fun achievements(): Achievements {
        val achievementsManager = com.netflix.games.AuthFailureError.JSONException.ParseError(appContext()).JSONException()
        return achievementsManager
    }

    fun stats(): Stats {
        val statsManager = com.netflix.nfgsdk.internal.stats.JSONException(
            com.netflix.nfgsdk.internal.stats.a.NoConnectionError(gameSession),
            this
        )
        return statsManager
    }

    fun playerIdentity(): NetflixPlayerIdentity {
        val manager = com.netflix.games.AuthFailureError.JSONException.ParseError(appContext()).NoConnectionError()
        val playerIdentity = com.netflix.nfgsdk.internal.playeridentity.NetworkError(manager)
        return playerIdentity
    }

    /**
     * Requires userAgent, gameSession and gameAppController to be non-null; each !! throws
     * otherwise, so this must only run after an agent callback.
     */
    fun initGameSession(gameAppController: NoConnectionError.NetworkError?) {
        val context = appContext()
        val gameAppContext = gameAppContext()
        val netflixPlatform = netflixPlatform()
        val nonNullAgent = userAgent!!
        val session = gameSession!!
        // Pick the game app flavour that fits the device
        val gameApp: NoConnectionError =
            if (com.netflix.mediaclient.util.values.ParseError(
                    context
                )
            ) {
                // Request is used when util.values.ParseError(context) returns true, values
                // otherwise; both take the same five arguments.
                Request(
                    context,
                    gameAppContext,
                    netflixPlatform,
                    nonNullAgent,
                    session
                )
            } else {
                values(
                    context,
                    gameAppContext,
                    netflixPlatform,
                    nonNullAgent,
                    session
                )
            }
        gameApp.NoConnectionError(gameAppController!!)
    }

    fun gameAppContext(): GameAppContext {
        val sdkGameAppContext = gameAppCtx
        return sdkGameAppContext
    }

    fun netflixPlatform(): NetflixPlatform {
        val netflixPlatform = platform
        return netflixPlatform
    }

    /**
     * A handled exception goes to both the crash reporter and the logging layer.
     */
    override fun logHandledException(throwable: Throwable) {
        com.netflix.mediaclient.service.b.JSONException.JSONException_3.ParseError().NoConnectionError(throwable)
        com.netflix.mediaclient.service.logging.valueOf.JSONException(throwable)
    }

    override fun NoConnectionError(): NetflixPlatform = netflixPlatform()

    override fun NetworkError(): GameAppContext = gameAppContext()

    /**
     * When no agent is stored and no game activity is current, the call does nothing; with an
     * agent, the callback must be non-null for initGameSession.
     */
    override fun ParseError(callback: NoConnectionError.NetworkError?) {
        // No user agent: platform init failed. The retry checks auth again and meets that failure.
        if (userAgent == null) NetflixActivityStateManager.currentGameActivity?.let(::checkUserAuth) else initGameSession(callback)
    }
}
