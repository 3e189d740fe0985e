package com.netflix.mediaclient.ui

import android.app.Activity
import com.netflix.mediaclient.Log
import java.lang.ref.WeakReference

/**
 * Keeps track of the game activity that was last handed to the public API, so SDK screens can
 * return to the game; SDK activities report their lifecycle here.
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

    fun onNetflixActivityCreate(activity: NetflixActivity) {}

    fun onNetflixActivityStart(activity: NetflixActivity) {}

    fun onNetflixActivityStop(activity: NetflixActivity) {}

    /** An SDK activity called finish(). */
    fun onNetflixActivityExplicitFinish(name: NetflixActivityName?) {
        Log.NetworkError(TAG, "onNetflixActivityExplicitFinish $name")
    }
}
