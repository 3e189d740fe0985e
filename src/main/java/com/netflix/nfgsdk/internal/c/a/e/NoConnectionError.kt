/*
 * Shows a dialog for a list of achievements on a weakly held activity, while a separate coroutine
 * waits briefly and then passes the mapped achievements to a repository. The dialog and the
 * activity reference are kept in fields, so the dialog callbacks and the no-argument JSONException
 * can reach them. Both paths end by dismissing the dialog and clearing those fields. Dialog
 * actions are reported to the injected NetworkError, and the opening action also starts
 * AchievementsActivity.
 */
package com.netflix.nfgsdk.internal.c.a.e

import android.app.Activity
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.util.l10n.JSONException
import com.netflix.nfgsdk.internal.c.a.a.NetworkError
import com.netflix.nfgsdk.internal.c.a.e.d.ParseError
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.netflix.games.achievements.uiInfra.b.ParseError as AchievementsRepoProvider

class NoConnectionError(private val achievementNotificationCL: NetworkError) : com.netflix.nfgsdk.internal.c.a.a.NoConnectionError {

    private var dialog: ParseError? = null
    private var activityRef: WeakReference<Activity>? = null

    override suspend fun JSONException(
        activity: WeakReference<Activity>,
        achievements: List<Achievement>,
        onShowNext: suspend () -> Unit,
    ) {
        // An empty list returns at once: the fields are left untouched and nothing is shown.
        if (achievements.isEmpty()) {
            return
        }

        // bind activity to avoid memory leaks
        activityRef = activity

        val currentActivity = activity.get()
        // If the activity has already been collected, nothing is shown, but the cleanup at the end
        // still runs.
        if (currentActivity != null) {
            val uiContext = JSONException.NetworkError(currentActivity)

            val notificationDialog = ParseError(uiContext)
            dialog = notificationDialog

            // Adding SupervisorJob replaces the caller's Job in this context, so the launched
            // coroutine is not a child of the caller's job.
            val coroutineScope = CoroutineScope(coroutineContext + SupervisorJob())
            val job = coroutineScope.launch {
                delay(SHOW_ACHIEVEMENT_DELAY_MS)
                AchievementsRepoProvider.NetworkError.ParseError().let { repository ->
                    repository.NoConnectionError(
                        achievements.map {
                            it.JSONException()
                        }
                    )
                }
            }

            // wait until displayed achievements are dismissed
            notificationDialog.NoConnectionError(currentActivity, achievements, onShowAchievements, onDismiss)
            // Suspends until the delayed repository call completes, so onShowNext and the cleanup
            // run only after it.
            job.join()

            // there are more achievements to display
            if (achievements.size > 1) {
                onShowNext()
            }
        }

        // clear reference
        dialog?.dismiss()
        dialog = null
        activityRef = null
    }

    /**
     * Runs the same teardown as the end of the suspend overload. With no dialog held, it only
     * resets both fields to null.
     */
    override fun JSONException() {
        dialog?.dismiss()
        dialog = null
        activityRef = null
    }

    /**
     * Does nothing once the activity is gone; otherwise it reports the ids before opening the
     * achievements screen.
     */
    private val onShowAchievements: (List<String>) -> Unit = { articleIds ->
        activityRef?.get()?.let {
            achievementNotificationCL.NoConnectionError(articleIds)
            AchievementsActivity.startAchievementsActivity(it, articleIds)
        }
    }

    private val onDismiss: (List<String>) -> Unit = { articleIds ->
        achievementNotificationCL.NetworkError(articleIds)
    }

    companion object {

        /**
         * Wait in milliseconds before the repository call, counted from the coroutine's launch.
         */
        const val SHOW_ACHIEVEMENT_DELAY_MS = 300L
    }
}
