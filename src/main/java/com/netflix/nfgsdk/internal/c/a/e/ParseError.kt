package com.netflix.nfgsdk.internal.c.a.e

import android.app.Activity
import android.app.Application
import android.content.Context

import com.netflix.games.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.achievements.uiInfra.api.models.JSONException
import com.netflix.mediaclient.android.app.valueOf
import com.netflix.mediaclient.util.eventAdded
import com.netflix.nfgsdk.internal.c.a.a.NetworkError

import java.lang.ref.WeakReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks the resumed activity and hands non-empty achievement lists from the repository to the helper for that activity
 */
internal class ParseError(
    visibilityProvider: com.netflix.mediaclient.android.app.NoConnectionError,
    userId: String?,
    context: Context,
) : JSONException {
    /**
     * This is exposed so our helper class can easily know what the current activity is
     */
    internal var activityRef: WeakReference<Activity>? = null

    /**
     * Return the repository
     */
    private val networkRepo: AchievementsRepo = com.netflix.games.achievements.uiInfra.b.ParseError.NetworkError.ParseError()

    private val noConnectionError: NetworkError =
        com.netflix.mediaclient.util.AchievementEventLogger(userId)

    /**
     * Created on first use.
     */
    private val helper: com.netflix.nfgsdk.internal.c.a.a.NoConnectionError by lazy {
        NoConnectionError(noConnectionError)
    }

    /**
     * This represents the current job that waits for achievements to show on the current activity
     */
    private var job: Job? = null

    val repository: AchievementsRepo
        get() = networkRepo

    /**
     * The callbacks to track the activity changes
     */
    private val authFailureCallbacks: valueOf = object : valueOf() {
        override fun onActivityResumed(activity: Activity) {
            val currentActivity = activityRef?.get()
            // Resuming the activity that is already tracked keeps its pending watch rather than
            // restarting it.
            if (currentActivity != activity) {
                showFor(activity, delay = 500)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // Pausing some other activity leaves the watch for the tracked one untouched.
            if (activityRef?.get() == activity) {
                cancelPending()
            }
        }
    }

    /**
     * The refresh request we will make. This is also passed to the helper
     */
    internal val request: suspend () -> Unit = {
        withContext(Dispatchers.IO) {
            ParseErrorRefresh(this@ParseError).run()
        }
    }

    init {
        // An activity already on screen at construction is watched right away, unless it is
        // finishing or destroyed.
        visibilityProvider.NetworkError()?.let { currentActivity ->
            if (!currentActivity.isFinishing && !currentActivity.isDestroyed) {
                showFor(currentActivity, 500)
            }
        }

        // Add the callbacks to the application
        val appCtx = context.applicationContext as Application
        // The application context receives callbacks for every activity, so any later activity is
        // picked up.
        appCtx.registerActivityLifecycleCallbacks(authFailureCallbacks)
    }

    /**
     * This is the main driver. Starts watching for achievements to show on the given activity, after an optional delay.
     */
    internal fun showFor(activity: Activity, delay: Long? = null) {
        // If something is in progress, cancel it
        cancelPending()

        // This must be set before the job starts, because fetch and notify read activityRef to
        // find the target.
        activityRef = WeakReference(activity)
        job = CoroutineScope(Dispatchers.IO).launch {
            ParseErrorFetch(
                delay = delay,
                parseError = this@ParseError
            ).run()
        }
    }

    /**
     * Clear up the state (main thread)
     */
    private fun cancelPending() {
        // Cleared first so a notify that arrives after cancelling finds no activity and returns
        // early.
        activityRef = null
        job?.cancel()
        job = null
        // The helper is reset on every cancel, including the one that starts each new watch.
        CoroutineScope(Dispatchers.Main).launch {
            networkHelper.JSONException()
        }
    }

    /**
     * Access the helper
     */
    internal val networkHelper: com.netflix.nfgsdk.internal.c.a.a.NoConnectionError
        get() = helper

    companion object
}
