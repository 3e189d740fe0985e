/*
 * A layout that inflates the games menu, shows the current profile's avatar and a welcome header,
 * and slides up and down by animating translationY. Setting userAgent records the profile guid and
 * fills the view. The view starts GONE until expand makes it visible, and collapse hides it again
 * before calling its callback. Whenever the window becomes visible, the view removes itself from
 * its parent if the user has logged out. If the profile guid has changed, it refreshes and
 * re-expands with the welcome header.
 */
package com.netflix.mediaclient.ui.game

import android.content.Context
import android.content.res.Resources
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.values
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.servicemgr.interface_.user.getAvatarUrl
import com.netflix.mediaclient.servicemgr.interface_.user.getFullHandle
import com.netflix.mediaclient.servicemgr.interface_.user.getProfileName
import com.netflix.mediaclient.util.l10n.JSONException
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.NoConnectionError
import kotlin.Unit
import kotlin.jvm.JvmOverloads

/**
 * Contains all the logic for the behavior of the menu for Games,
 *  including the showing, hiding, and animation of the menu, as
 *  well as updating the view if the account changes.
 */
class GamesMenuView : ConstraintLayout {
    /**
     * The binding is inflated with no parent, and its root is attached only by addView at the end
     * of init.
     */
    private val binding = NoConnectionError.ParseError(LayoutInflater.from(context))

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    var avatar: ImageView
    private val gamesMenuLayout: View
    private val messageHeader: TextView
    /**
     * A negative pixel offset, fixed in init, that expand uses as the starting point above the
     * resting position.
     */
    private val hiddenTranslationY: Float

    var userAgent: UserAgent? = null
        set(value) {
            field = value
            // A null agent is stored but leaves the displayed profile and the recorded guid
            // unchanged.
            if (value != null) {
                // Keep track of the last profile guid to observe account changes.
                if (value.isUserLoggedIn) {
                    lastProfileGuid = value.currentProfileGuid
                }

                // The profile is shown whether or not the user is logged in, but the guid is
                // recorded only for a logged-in user.
                value.currentProfile?.let { updateView(it) }
            }
        }

    /**
     * This is compared against the agent's current guid in onWindowVisibilityChanged to detect a
     * profile switch.
     */
    private var lastProfileGuid: String? = null

    init {
        id = R.id.netflix_menu_view

        avatar = binding.JSONException
        avatar.clipToOutline = true
        gamesMenuLayout = binding.AuthFailureError
        messageHeader = binding.ParseError

        // toInt truncates to whole pixels, so for example 5 dp at a density of 2.75 gives 13.75,
        // which is stored as 13f.
        translationZ = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            ELEVATION_DP,
            Resources.getSystem().displayMetrics,
        ).toInt().toFloat()

        visibility = GONE
        // At a density of 2.0 this is 100 dp, giving -200f, which is 200 px above the rest
        // position.
        hiddenTranslationY =
            -TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                HIDDEN_TRANSLATION_Y_DP,
                Resources.getSystem().displayMetrics,
            ).toInt()
                .toFloat()
        addView(binding.NetworkError())
    }

    fun collapse(onAnimationEnd: () -> Unit) {
        // Cancelling first stops a running expand from competing with this animation.
        animate().cancel()
        // Moves the view up by its full height; with a height of 180 px, it slides to -180.
        animate()
            .translationY(-1f * height)
            .setInterpolator(AnticipateInterpolator(INTERPOLATOR_ANIMATION_TENSION))
            .setDuration(300L)
            .withEndAction {
                visibility = GONE
                // The view is already GONE when the callback runs, so a caller such as the popup's
                // hide sees the menu hidden.
                onAnimationEnd()
            }
            .start()
    }

    fun expand(
        showWelcomeMessage: Boolean = false,
        animate: Boolean = true,
    ) {
        // The translation at entry is the target, and the view restarts from hiddenTranslationY
        // and animates back to it.
        val originalTranslationY = translationY
        translationY = hiddenTranslationY
        visibility = VISIBLE
        avatar.visibility = VISIBLE
        if (showWelcomeMessage) {
            messageHeader.visibility = VISIBLE
            // The header hides 3000 ms later on a timer, independent of the slide animation.
            postDelayed({ messageHeader.visibility = GONE }, ANIMATE_COLLAPSE_TIME_MS)
        } else {
            messageHeader.visibility = GONE
        }
        animate().cancel()
        animate()
            .translationY(originalTranslationY)
            .setInterpolator(OvershootInterpolator(INTERPOLATOR_ANIMATION_TENSION))
            .setDuration(if (animate) 300L else 0L)
            .start()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        Log.NoConnectionError(TAG, "onWindowVisibilityChanged: $visibility ${visibility == VISIBLE}")
        // Only a change to visible triggers checks, so hiding the window does nothing here.
        if (visibility == VISIBLE) {
            userAgent?.let { userAgent ->
                when {
                    !userAgent.isUserLoggedIn -> {
                        // If there is no logged in user if this view is still visible,
                        // hide the menu.
                        (parent as? ViewGroup)?.removeView(this)
                    }
                    // A recorded null guid also counts as a change once the agent reports a
                    // non-null guid.
                    userAgent.currentProfileGuid != lastProfileGuid -> {
                        // If the profile guid changes,
                        // observed an account change, so update the menu
                        // view with new account information.
                        userAgent.currentProfile?.let {
                            // The guid is updated only when a profile exists, so if the profile is
                            // missing the change is detected again on the next visibility change.
                            lastProfileGuid = userAgent.currentProfileGuid
                            updateView(it)
                            expand(showWelcomeMessage = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called to update the view with user account information.
     */
    private fun updateView(profile: UserProfile) {
        try {
            // When values.ParseError(context) returns true, the update is skipped and only logged.
            if (values.ParseError(context)) {
                Log.NetworkError(TAG, "updateView: activity finishing or destroyed")
            } else {
                context?.let { context ->
                    // Display profile avatar and header in menu view.
                    com.bumptech.glide.Glide.with(context).load(profile.getAvatarUrl()).into(avatar)
                    // The full handle is preferred, and the profile name is used when the handle
                    // is null or blank.
                    var profileNameOrHandle = profile.getFullHandle()
                    if (profileNameOrHandle.isNullOrBlank()) {
                        profileNameOrHandle = profile.getProfileName()
                    } else {
                        profileNameOrHandle = profile.getFullHandle()
                    }
                    messageHeader.setText(
                        Html.fromHtml(JSONException.NetworkError(context).resources.getString(R.string.welcome_header, profileNameOrHandle), Html.FROM_HTML_MODE_LEGACY))
                    // The content description repeats the header text so that accessibility
                    // services read the same greeting.
                    gamesMenuLayout.contentDescription = messageHeader.text
                }
            }
        } catch (e: Exception) {
            // Any failure, including in image loading setup, is only logged, and the view keeps
            // its previous content.
            Log.AuthFailureError(TAG, "updateView: $e")
        }
    }

    companion object {
        const val TAG = "GamesMenuView"

        private const val ELEVATION_DP = 5f
        private const val HIDDEN_TRANSLATION_Y_DP = 100f
        /**
         * expand uses this as the delay before hiding the welcome header.
         */
        const val ANIMATE_COLLAPSE_TIME_MS = 3000L
        /**
         * The same tension is used by the anticipate interpolator in collapse and the overshoot
         * interpolator in expand.
         */
        const val INTERPOLATOR_ANIMATION_TENSION = 2f
    }
}
