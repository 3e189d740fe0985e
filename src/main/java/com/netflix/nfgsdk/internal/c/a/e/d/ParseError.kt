package com.netflix.nfgsdk.internal.c.a.e.d

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.netflix.games.achievements.uiInfra.api.models.Achievement

/**
 * Shows achievement unlock notifications over an activity's content: a transparent full-size
 * layer ([NoConnectionError]) that holds the sliding notification ([NetworkError]) while it shows.
 */
internal class ParseError(private val context: Context) {
    private var layer: NoConnectionError? = null

    /**
     * Shows the achievements over the activity and returns once the notification has left.
     * [onClicked] gets the names when the player taps it, [onShown] once it is on screen.
     */
    suspend fun NoConnectionError(
        activity: Activity,
        achievements: List<Achievement>,
        onClicked: (List<String>) -> Unit,
        onShown: (List<String>) -> Unit,
    ) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        dismiss()
        val view = NoConnectionError(context)
        content.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        layer = view
        try {
            NetworkError(view).showNotifications(achievements, onClicked, onShown)
        } finally {
            if (layer === view) dismiss()
        }
    }

    /** Removes the notification layer, if one is showing. */
    fun dismiss() {
        layer?.let { (it.parent as? ViewGroup)?.removeView(it) }
        layer = null
    }
}
