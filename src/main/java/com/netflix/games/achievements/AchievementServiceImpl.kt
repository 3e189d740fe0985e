/*
 * Implements the achievement service as a coroutine scope on the IO dispatcher whose working parts
 * arrive late. The constructor registers a platform listener, and only when the platform reports
 * initialization does it capture the user agent, the repository and the listener from the game
 * features agent, then possibly register broadcast receivers. Before that, unlock and fetch
 * requests log and return ERROR_PLATFORM_NOT_INITIALIZED failures. Once ready, each request builds
 * a fresh UnlockAchievementTask or GetAchievementsTask from the captured state and reports its
 * result to achievementLogger together with the current headless flag.
 */
package com.netflix.games.achievements

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.achievements.a.NetworkError as GetAchievementsTask
import com.netflix.games.achievements.a.AuthFailureError as UnlockAchievementTask
import com.netflix.games.achievements.d.JSONException as AchievementListener
import com.netflix.games.achievements.db.NoConnectionError as AchievementRepository
import com.netflix.games.achievements.e.AchievementLogger
import com.netflix.games.achievements.e.AchievementLoggerImpl
import com.netflix.games.b.Logger
import com.netflix.games.b.ServiceBase
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.BuildFlags
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope

/**
 * Implementation of AchievementService
 * Supports headless work mode
 */
internal class AchievementServiceImpl private constructor(
    private val context: Context,
    private val netflixPlatform: NetflixPlatform,
    private val logger: Logger,
    override val coroutineContext: CoroutineContext,
    private val tag: String,
    private val achievementLogger: AchievementLogger,
) : AchievementService, ServiceBase, CoroutineScope {

    /**
     * Creates an instance of [AchievementServiceImpl]
     */
    constructor(context: Context, platform: NetflixPlatform, logger: Logger) :
            this(context, platform, logger, Dispatchers.IO, "nf_achievementServiceImpl", AchievementLoggerImpl())

    /**
     * These three fields are set only in onInitialized and stay null until then. Each request
     * copies them into locals, so the null check and the later use see the same values.
     */
    private var userAgent: UserAgent? = null
    private var achievementRepository: AchievementRepository? = null
    private var listener: AchievementListener? = null

    /**
     * The listener is added during construction. If initialization fails, the failure is only
     * logged and the fields stay null, so every unlock and fetch request keeps failing as not
     * initialized.
     */
    init {
        Log.d(tag, "init ")
        netflixPlatform.addListener(object : NetflixPlatformListener {
            override fun onInitializationFailed(status: Status) {
                Log.e(tag, "NetflixPlatformListener onInitializationFailed $status")
            }

            override fun onInitialized(agent: UserAgent) {
                Log.d(tag, "NetflixPlatformListener onInitialized")
                this@AchievementServiceImpl.userAgent = agent
                // The cast throws if the service manager returns something other than a
                // GameFeaturesAgent, and the fields above then stay unset.
                val gameFeatures = netflixPlatform.getServiceManager().getAgent("Game Features Agent") as GameFeaturesAgent
                gameFeatures.getAchievementComponents().let { components ->
                    achievementRepository = components.repository
                    listener = components.listener
                }
                // This runs after the fields are assigned, so receivers holding this service exist
                // only once it can serve requests. Each onInitialized call registers another
                // receiver pair.
                registerHeadlessReceivers()
                Log.d(tag, "ready for game")
            }
        })
    }

    private fun registerHeadlessReceivers() {
        // Register headless achievement broadcast receivers only if desired
        if (BuildFlags.HEADLESS_ENABLED) {
            Log.i(tag, "Registering headless achievement receiver")
            val filterUnlock = IntentFilter("com.netflixgames.HEADLESS_UNLOCK")
            val filterPanel = IntentFilter("com.netflixgames.HEADLESS_SHOW_PANEL")
            val receiver = HeadlessReceiver(this)
            // From Android 13 (TIRAMISU), a receiver for non-system broadcasts must be registered
            // with an explicit export flag. Earlier versions use the overload with no permission
            // and no handler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, filterUnlock, Context.RECEIVER_EXPORTED)
                context.registerReceiver(receiver, filterPanel, Context.RECEIVER_EXPORTED)
            } else {
                context.registerReceiver(receiver, filterUnlock, null, null)
                context.registerReceiver(receiver, filterPanel, null, null)
            }
        }
    }

    private suspend fun findAchievementId(
        key: String,
        profileGuid: String?,
        repository: AchievementRepository,
    ): Int {
        if (profileGuid == null) return 0
        return 0
    }

    private suspend fun recordUnlock(
        key: String,
        profileGuid: String?,
        repository: AchievementRepository,
        status: AchievementStatus,
        headless: Boolean,
    ) {
        // The id is resolved before logging so that it travels with the status and the headless
        // flag.
        val id = findAchievementId(key, profileGuid, repository)
        achievementLogger.logUnlockResult(status, key, id, headless)
        // Example: status OK with headless false logs the result and then an sdk notification
        // event for [key]. With headless true, or with any other status, only the result is
        // logged.
        if (status == AchievementStatus.OK && !headless) {
            achievementLogger.logEvent(NotificationSource.sdk, listOf(key))
        }
    }

    override fun tag(): String = tag

    override fun logger(): Logger = logger

    override suspend fun unlockAchievement(key: String): UnlockAchievementResult {
        // The request is logged before the readiness check, so even a call made before
        // initialization leaves a request entry and then a result entry with id 0.
        achievementLogger.logRequest(key)
        val agent = userAgent
        val repository = achievementRepository
        val achievementListener = listener
        val headless = HeadlessMode.isHeadless(context)
        if (agent == null || repository == null || achievementListener == null) {
            val status = AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
            achievementLogger.logUnlockResult(status, key, 0, headless)
            return UnlockAchievementResult.Failure(status, UnlockAchievementTask.NetworkError(key))
        }
            // The profile guid is read after the task returns and is passed on, together with the
            // returned status, for logging.
            val task = UnlockAchievementTask(context, agent, repository, achievementListener)
            return task.NoConnectionError(key, headless).also {
                recordUnlock(key, agent.getCurrentProfileGuid(), repository, it.status, headless)
            }
        }

    override suspend fun fetchAchievements(): AchievementsResult {
        // The start is logged before the readiness check. A call made before initialization logs
        // an empty achievement list with the failure status.
        achievementLogger.logStart()
        val agent = userAgent
        val repository = achievementRepository
        val achievementListener = listener
        val headless = HeadlessMode.isHeadless(context)
        if (agent == null || repository == null || achievementListener == null) {
            val status = AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED
            achievementLogger.logAchievementsResult(status, emptyList(), headless)
            return AchievementsResult.Failure(status)
            }
            val task = GetAchievementsTask(context, agent, repository, achievementListener)
                return task.getAchievements(headless).also {
                    achievementLogger.logAchievementsResult(it.status, it.achievements, headless)
                }
            }

    override suspend fun showAchievementTray() {
        achievementLogger.logPanelOpened()
            // The panel-opened event is logged first. If userAgent or any link of the ?. chain is
            // null, nothing is shown and no error is raised.
            userAgent?.getClientContext()?.getSdkUiApi()?.showAchievementsPanel()
    }

}
