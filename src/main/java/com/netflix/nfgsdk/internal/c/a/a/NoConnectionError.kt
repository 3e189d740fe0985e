package com.netflix.nfgsdk.internal.c.a.a

import android.app.Activity
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import java.lang.ref.WeakReference

/** Shows achievement unlock notifications over an activity. */
interface NoConnectionError {
    /**
     * Shows the achievements over the activity and returns once they are dismissed; [onShowNext]
     * is called when more may be waiting.
     */
    suspend fun JSONException(
        activity: WeakReference<Activity>,
        achievements: List<Achievement>,
        onShowNext: suspend () -> Unit,
    )

    /** Removes whatever is showing. */
    fun JSONException()
}
