/*
 * Tracks a user agent's login and profile state and, once local data shows achievements are
 * present, turns on achievement notifications, network monitoring and stats loading. doInit is the
 * entry point: it stores the agent, prepares the database and repository, then either refreshes at
 * once when a profile is selected or waits for login and profile events. refreshAndCheckToEnable
 * syncs through syncAchievements, feeds the database check into uiState, and enables at most once,
 * guarded by uiSetUp under a lock. Network, login and profile callbacks re-run that refresh on
 * Dispatchers.IO, while the query methods build new helpers around the shared context, userAgent,
 * achievementDb and statsRepository.
 */
package com.netflix.games.achievements

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.SystemClock

import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

/**
 * Collects and publishes user stats related events.
 * Events are stored locally but occasionally this class also uploads the events.
 */
internal class ParseError private constructor(
    private val context: Context,
    private val achievementCl: com.netflix.games.achievements.e.JSONException
) : com.netflix.games.achievements.uiInfra.api.NoConnectionError {

    /**
     * Null until doInit runs; the query methods pass it to their helpers as it is, so calls made
     * before doInit hand them null.
     */
    private var userAgent: UserAgent? = null
    /**
     * Shared by every callback and coroutine below; areAchievementsPresent and the log lines read
     * it through ParseError().
     */
    private val uiState =
        com.netflix.games.achievements.uiInfra.api.models.NetworkError()

    /**
     * Local storage to hold unuploaded user stats
     */
    val achievementDb = com.netflix.games.achievements.db.NoConnectionError(context)

    /**
     * Built around the same achievementCl instance that is also passed to syncAchievements and the
     * helpers.
     */
    val statsRepository: com.netflix.games.achievements.d.JSONException =
        com.netflix.games.achievements.d.ParseError(achievementCl)

    /**
     * Creates a default achievementCl when only a context is given.
     */
    constructor(context: Context) : this(context, com.netflix.games.achievements.e.JSONException())

    val areAchievementsPresent: Boolean
        get() = uiState.ParseError()

    /**
     * 20 seconds. In onAvailable a refresh starts when more than this has passed since
     * lastCheckTime, or sooner when uiState.NoConnectionError() is true.
     */
    private val refreshThresholdMs = 20_000

    /**
     * Set inside the synchronized block in refreshAndCheckToEnable and again in
     * enableAchievements; onProfileChange reads it without the lock.
     */
    private var uiSetUp: Boolean = false
    private var userStatusListener: UserStatusListener? = null

    // Support for monitoring network changes
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * Uses elapsedRealtime, which is monotonic, so changes to the wall clock cannot make the
     * difference in onAvailable negative or huge.
     */
    private var lastCheckTime: Long = SystemClock.elapsedRealtime()

    private suspend fun refreshAndCheckToEnable(
        agent: UserAgent
    ) {

        // The database is checked before syncing; when the check is already true,
        // uiState.AuthFailureError() is called first.
        if (achievementDb.NoConnectionError()) {
            uiState.AuthFailureError()
        }

        Log.NetworkError(
            TAG,
            "refreshAndCheckToEnable: trySendEventsInBackground  profile: ${agent.getCurrentProfileGuid()} "
        )

        com.netflix.games.achievements.a.JSONException.syncAchievements(
            agent.getCurrentProfileGuid(),
            context,
            achievementDb,
            statsRepository,
            achievementCl
        )
        // The check is made again after the sync so uiState reflects the freshly synced data.
        val canBeEnabled = achievementDb.NoConnectionError()
        uiState.NetworkError(canBeEnabled)

        // Refreshes can run at the same time from network, login and profile callbacks; the
        // check-and-set under the lock lets only one of them enable. enableAchievements runs
        // outside the lock because it suspends.
        val shouldEnable = synchronized(this) {
            if (canBeEnabled && !uiSetUp) {
                uiSetUp = true
                true
            } else {
                false
            }
        }
        if (shouldEnable) {
            enableAchievements(agent)
        }
    }

    /**
     * Start network detection monitoring.
     */
    private fun setupNetworkListener(context: Context, agent: UserAgent) {
        // Registers at most once; later calls return immediately.
        if (networkCallback != null) return

        Log.NetworkError(
            TAG,
            "setupNetworkListener loggedIn: ${agent.isUserLoggedIn()}, areAchievementsPresent: ${uiState.ParseError()}"
        )
        // Android calls onAvailable right after registration for a network that already matches,
        // so resetting here makes that first call skip the refresh unless the uiState flag asks
        // for one.
        lastCheckTime = SystemClock.elapsedRealtime()

        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Log.NetworkError(TAG, "network onAvailable")
                val currentTime = SystemClock.elapsedRealtime()
                val diff = currentTime - lastCheckTime
                val profile = agent.getCurrentProfileGuid()
                // No profile means no refresh. Example: lastCheckTime 100000 and onAvailable at
                // 125000 gives a diff of 25000, which is over 20000, so the refresh runs.
                if (profile != null && (uiState.NoConnectionError() || diff > refreshThresholdMs)) {
                    CoroutineScope(Dispatchers.IO).launch {
                        Log.NetworkError(TAG, "onAvailable: $diff, sendEventsInBackground")
                        refreshAndCheckToEnable(agent)
                    }
                    // Moved only when a refresh is launched, so skipped events do not push the
                    // window forward.
                    lastCheckTime = currentTime
                }
            }
        }
        // Matches networks that have internet capability and use either Wi-Fi or cellular
        // transport.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
        val connectivityManager: ConnectivityManager =
            context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback!!)
    }

    /**
     * Create listener that waits for an activity to be started, ensures we only start listening
     * once a UI is ready to display achievement events.
     */
    private var activityListener: com.netflix.mediaclient.android.app.NoConnectionError.NoConnectionError_2? =
        null

    /**
     * Invoked with the started activity; if no UI API can be obtained from userAgent, nothing
     * happens and the listener stays attached.
     */
    private fun setupNotificationByActivityListener(activity: Activity) {
        val sdkUiApi = userAgent?.NoConnectionError()?.values()
        if (sdkUiApi != null) {
            Log.NetworkError(
                TAG,
                "setupNotificationByActivityListener: startAchievementNotifications"
            )
            sdkUiApi.startAchievementNotifications()

            // Once notifications have started, the stored activityListener is passed to
            // AuthFailureError on the platform object, which the log text describes as removing
            // it.
            CoroutineScope(Dispatchers.IO).launch {
                Log.NetworkError(TAG, "removing activity listener")
                NetflixPlatformProvider.getNetflixPlatform()?.NoConnectionError()
                    ?.AuthFailureError()?.AuthFailureError(activityListener)
            }
        }
    }

    /**
     * Load stats into memory.
     */
    private suspend fun fetchStats(
        profile: String?, achievementCl: com.netflix.games.achievements.e.NoConnectionError,
        achievementDb: com.netflix.games.achievements.db.NoConnectionError
    ) {
        // A null profile loads nothing.
        profile?.let {
            val achievements = achievementDb.JSONException(profile)
            achievementCl.ParseError(achievements)
        }
    }

    /**
     * Whenever we switch to a new NetflixAccount we delete all stats, which are not related to this netflix account.
     */
    private suspend fun cleanupAchievementsFromOldAccount(agent: UserAgent) {
        Log.NetworkError(TAG, "cleanupAchievementsFromOldAccount")

        // If the profile list is null, nothing is deleted. Example: account profiles {A, B} and
        // stored profiles {A, C}, so only C's entries are collected.
        val accountGuids = agent.getAllProfiles()?.map { it.getProfileGuid() }?.toSet() ?: return
        val profileGuids = achievementDb.NetworkError()

        val deleteList = mutableListOf<AchievementEntry>()
        profileGuids.forEach {
            if (accountGuids.contains(it)) return@forEach
            val list = achievementDb.JSONException(it)
            Log.NetworkError(TAG, "Deleting ${list.size} stat entries for profile $it")
            // Each stale list is passed to achievementCl.ParseError before the batch delete below.
            achievementCl.ParseError(list)
            deleteList += list
        }

        if (deleteList.isEmpty()) {
            Log.NetworkError(TAG, "cleanupAchievementsFromOldAccount: nothing to delete")
        } else {
            // All stale entries are removed in one call.
            achievementDb.AuthFailureError(deleteList)
            Log.NetworkError(
                TAG,
                "cleanupAchievementsFromOldAccount: deleted ${deleteList.size} stats"
            )
        }
    }

    /**
     * Registers only once; later calls just log.
     */
    private fun registerForUserStateChanges(agent: UserAgent) {
        if (userStatusListener == null) {
            Log.NetworkError(
                TAG,
                "registerForUserStateChanges loggedIn?:${agent.isUserLoggedIn()}"
            )
            val listener = object : UserStatusListener {
                override fun onLogin() {
                    Log.NetworkError(
                        TAG,
                        "onLogin - initAfterProfileSelection userStatusListener"
                    )
                    // Runs sequentially in one coroutine, so stale profiles are cleaned up before
                    // the sync inside the refresh.
                    CoroutineScope(Dispatchers.IO).launch {
                        cleanupAchievementsFromOldAccount(agent)
                        refreshAndCheckToEnable(agent)
                    }
                }

                override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
                    Log.NetworkError(TAG, "onLogout userStatusListener ")
                }

                // Failed profile changes are ignored.
                override fun onProfileChange(success: Boolean) {
                    if (success) {
                        Log.NetworkError(TAG, "onProfileChange userStatusListener ")

                        // Profile changes trigger a refresh and a stats load only while the
                        // uiState flag allows it; otherwise they are only logged.
                        // Also before the first set-up: a login without a profile refreshed nothing.
                        if (uiState.JSONException() || !uiSetUp) {
                            // fetchStats runs after the refresh, so it reads the just-synced
                            // database.
                            CoroutineScope(Dispatchers.IO).launch {
                                refreshAndCheckToEnable(agent)
                                fetchStats(agent.getCurrentProfileGuid(), achievementCl, achievementDb)
                            }
                        } else {
                            Log.NetworkError(
                                TAG,
                                "skipping refresh onProfileChange, ${uiState.ParseError()}"
                            )
                        }
                    }
                }
            }
            agent.addListener(listener)
            userStatusListener = listener
        } else {
            Log.NetworkError(TAG, "userAgent state listener already registered, ignore.")
        }
    }

    /**
     * uiSetUp is normally already true from the locked block; the order sets up notifications,
     * then listeners, then the context-based call, network monitoring and finally the stats load.
     */
    private suspend fun enableAchievements(agent: UserAgent) {
        uiSetUp = true
        // Make sure notifications will show when achievement are unlocked
        setupUiNotificationService()
        // register for login/logout events. This is used to load stats for a profile.
        registerForUserStateChanges(agent)
        com.netflix.games.AuthFailureError.JSONException.ParseError(context).JSONException()
        // Start network detection, this covers losing/re-gaining connectivity.
        setupNetworkListener(context, agent)
        // Fetch achievements for current profile
        fetchStats(agent.getCurrentProfileGuid(), achievementCl, achievementDb)

        Log.NetworkError(
            TAG,
            "toEnable done, areAchievementsPresent: ${uiState.ParseError()}"
        )
    }

    /**
     * With no activity from the platform nothing is set up. When activity.NetworkError() is null,
     * notification start is deferred to an activity listener; otherwise it starts now.
     */
    private fun setupUiNotificationService() {
        // If an activity is started, display notification over the app.
        val activity =
            NetflixPlatformProvider.getNetflixPlatform()?.NoConnectionError()?.AuthFailureError()
        if (activity != null) {
            Log.NetworkError(
                TAG,
                "setupUiNotificationService: activity: ${activity.NetworkError()}"
            )
            if (activity.NetworkError() == null) {
                Log.NetworkError(TAG, "setupNotificationWithActivityListener")
                activityListener = com.netflix.mediaclient.android.app.NoConnectionError.NoConnectionError_2 {
                    setupNotificationByActivityListener(it)
                }
                activity.ParseError(activityListener)
            } else {
                userAgent?.NoConnectionError()?.values()?.let {
                    it.startAchievementNotifications()
                }
            }
        }
    }

    /**
     * Each call constructs a new helper, so no helper state is kept between calls.
     */
    override suspend fun getAchievements(): List<AchievementEntry> =
        com.netflix.games.achievements.a.ParseError(
            context, userAgent, achievementDb, statsRepository,
            achievementCl
        ).fetchAchievements()

    override fun getAchievementCount(): Flow<AchievementCount> =
        com.netflix.games.achievements.a.NetworkError(
            context, userAgent, achievementDb, statsRepository
        ).achievementCounts()

    override fun getAchievements(filter: com.netflix.games.achievements.uiInfra.api.JSONException): Flow<List<AchievementEntry>> =
        com.netflix.games.achievements.a.NetworkError(
            context, userAgent,
            achievementDb, statsRepository
        ).achievementEntries(filter)

    /**
     * Setup agent by initializing the Netflix account or switching profiles in a netflix account,
     * as well as enabling the UI to show achievement unlocked events.
     */
    suspend fun doInit(
        agent: UserAgent
    ) {
        userAgent = agent
        // The database and repository are prepared before any refresh, because the refresh reads
        // achievementDb.
        achievementDb.ParseError()
        statsRepository.JSONException(agent.ParseError())

        // With a logged-in user and a selected profile, the refresh runs now. Login listeners are
        // then registered only through enableAchievements, which runs only when the refresh finds
        // achievements. Otherwise the code waits for login or profile events.
        if (agent.isUserLoggedIn() && agent.getCurrentProfileGuid() != null) {
            refreshAndCheckToEnable(agent)
        } else {
            registerForUserStateChanges(agent)
        }
        Log.NetworkError(
            TAG,
            "doInit done, areAchievementsPresent: ${uiState.ParseError()}"
        )
    }

    /**
     * Hands the given profile GUIDs to updateAchievements on a new helper.
     */
    override suspend fun clearStats(profileGuids: List<String>) {
        val uxAgent = com.netflix.games.achievements.a.ParseError(
            context,
            userAgent,
            achievementDb,
            statsRepository,
            achievementCl
        )
        uxAgent.updateAchievements(profileGuids)
    }

    /**
     * Observe the list of achievements
     */
    override fun observeAchievements(): Flow<List<AchievementEntry>> =
        com.netflix.games.achievements.a.ParseError(
            context, userAgent, achievementDb,
            statsRepository, achievementCl
        ).observeAchievements()

    /** [doInit], as the Game Features Agent calls it. */
    suspend fun JSONException(agent: UserAgent) = doInit(agent)

    /** [areAchievementsPresent] */
    fun NoConnectionError(): Boolean = areAchievementsPresent

    companion object {
        /**
         * Log tag used by every message in this class.
         */
        private const val TAG = "nf_achievementUiAgent"
    }
}
