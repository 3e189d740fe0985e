package com.netflix.mediaclient.ui

import android.app.Activity
import com.netflix.mediaclient.Log
import java.lang.ref.WeakReference

/**
 * Keeps track of the living SDK activities and of the game activity that was last handed to the
 * public API, so SDK screens can tell which activities are around and return to the game.
 */
object NetflixActivityStateManager {
    private const val TAG = "nf_activityState"

    enum class NetflixActivityName {
        SdkAuthActivity,
        SdkErrorActivity,
        MenuActivity,
        IdentityActivity,
        ProfilesGateActivity,
        AchievementsActivity,
        ExternalLinkActivity
    }

    private val createdActivities = mutableListOf<WeakReference<NetflixActivity>>()
    private val startedActivities = mutableListOf<WeakReference<NetflixActivity>>()
    private var gameActivity: WeakReference<Activity>? = null

    /** The game's activity last seen by the public API or started outside the SDK, if alive. */
    val currentGameActivity: Activity?
        get() = gameActivity?.get()

    @Synchronized
    fun onCheckUserAuth(activity: Activity) {
        Log.NetworkError(TAG, "onCheckUserAuth ${activity.javaClass.simpleName}")
        gameActivity = WeakReference(activity)
    }

    @Synchronized
    fun onAnyActivityStart(activity: Activity) {
        if (activity !is NetflixActivity) {
            gameActivity = WeakReference(activity)
        }
    }

    @Synchronized
    fun onNetflixActivityCreate(activity: NetflixActivity) {
        prune(createdActivities)
        createdActivities.add(WeakReference(activity))
    }

    @Synchronized
    fun onNetflixActivityStart(activity: NetflixActivity) {
        prune(startedActivities)
        if (startedActivities.none { it.get() === activity }) {
            startedActivities.add(WeakReference(activity))
        }
    }

    @Synchronized
    fun onNetflixActivityStop(activity: NetflixActivity) {
        startedActivities.removeAll { it.get() == null || it.get() === activity }
    }

    /** An SDK activity called finish(): it no longer counts as living. */
    @Synchronized
    fun onNetflixActivityExplicitFinish(name: NetflixActivityName?) {
        Log.NetworkError(TAG, "onNetflixActivityExplicitFinish $name")
        createdActivities.removeAll { ref ->
            val activity = ref.get()
            activity == null || (activity.isFinishing && activity.getNetflixActivityName() == name)
        }
    }

    /** Whether an SDK activity with this name is created and not finishing. */
    @Synchronized
    fun isActivityAlive(name: NetflixActivityName): Boolean {
        prune(createdActivities)
        return createdActivities.any { ref ->
            ref.get()?.let { !it.isFinishing && it.getNetflixActivityName() == name } == true
        }
    }

    /** Whether any SDK activity is started (visible). */
    @Synchronized
    fun isAnySdkActivityStarted(): Boolean {
        prune(startedActivities)
        return startedActivities.isNotEmpty()
    }

    private fun prune(list: MutableList<WeakReference<NetflixActivity>>) {
        list.removeAll { it.get() == null || it.get()!!.isDestroyed }
    }
}
