/*
 * Shows a non-focusable, wrap-content popup on an activity's content root, at one of several
 * corner or edge positions, and ties it to that activity's lifecycle. show registers
 * application-wide activity callbacks and records the activity's hash code. Those callbacks
 * dismiss the popup when that activity is destroyed, and re-show it on a recreated instance whose
 * saved state carries the same hash code. Subclasses supply the content through updateContentView,
 * which runs before every display; hide unregisters the callbacks and dismisses.
 */
package com.netflix.mediaclient.ui.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.netflix.nfgsdk.R

abstract class NetflixPopupWindow(context: Context): PopupWindow() {

    /**
     * Identity of the owning activity, compared with hashCode() in every callback; -1 until the
     * first show.
     */
    private var activityHashCode = -1
    private val application = context.applicationContext as Application
    /**
     * Keeps the callbacks from being registered twice; hide resets it so a later show registers
     * again.
     */
    private var isRegistered = false

    /**
     * Offsets passed to Location.create on each show; open so subclasses can change the distance
     * from the screen edges.
     */
    protected open var marginX: Int =
            context.resources.getDimensionPixelSize(R.dimen.menu_margin)
    protected open var marginY: Int =
            context.resources.getDimensionPixelSize(R.dimen.menu_margin)

    /**
     * Last requested position, reused when re-attaching after recreation or after waiting for the
     * root view to attach.
     */
    private var currentLocation: Location = Location.NONE

    private val lifecycleCallbacks = object: Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (savedInstanceState == null)
                return

            // A recreated activity has a new hashCode, so matching uses the value saved under
            // EXTRA_ACTIVITY_HASH_CODE; attachToActivity then switches activityHashCode to the new
            // instance.
            val hashCode = savedInstanceState.getInt(EXTRA_ACTIVITY_HASH_CODE)
            if (hashCode == activityHashCode) {
                attachToActivity(activity)
            }
        }
        // Only dismisses and leaves the callbacks registered, so a recreated instance of the same
        // activity can still re-attach.
        override fun onActivityDestroyed(activity: Activity) {
            if (activity.hashCode() == activityHashCode) {
                dismiss()
            }
        }
        // Only the owning activity's saved state carries the key, so other activities cannot match
        // in onActivityCreated.
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            if (activity.hashCode() == activityHashCode) {
                outState.putInt(EXTRA_ACTIVITY_HASH_CODE, activityHashCode)
            }
        }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = false
    }

    /**
     * Shows this popup window on the content root of [activity].
     */
    fun show(activity: Activity, location: Int) {
        // The hash code is recorded here only on first registration, but attachToActivity below
        // overwrites it with the given activity on every show.
        if (!isRegistered) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            isRegistered = true
            activityHashCode = activity.hashCode()
        }
        // Rebuilt on every show, so current marginX and marginY values are picked up.
        currentLocation = Location.create(location, marginX, marginY)


        // updateContentView runs here with the activity and again in showOnView with the root
        // view's context, so subclasses receive repeated calls.
        updateContentView(activity)
        attachToActivity(activity)
    }

    /**
     * Dismiss the current popup
     */
    open fun hide() {
        // Unregistering first means later destruction or recreation of the activity no longer
        // affects this popup.
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        isRegistered = false
        dismiss()
    }

    private fun attachToActivity(activity: Activity) {
        activityHashCode = activity.hashCode()

        // Returns without showing anything if the activity has no content view.
        val rootView = activity.findViewById<View>(android.R.id.content) ?: return
        // showAtLocation needs the root view's window token, so an unattached root waits for its
        // attach event; the listener removes itself after that single use.
        if (rootView.isAttachedToWindow) {
            showOnView(rootView, currentLocation)
        } else {
            rootView.addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    showOnView(rootView, currentLocation)
                    rootView.removeOnAttachStateChangeListener(this)
                }
                override fun onViewDetachedFromWindow(view: View) {}
            })
        }
    }

    private fun showOnView(view: View, location: Location) {
        val context = view.context
        currentLocation = location

        updateContentView(context)

        // update popup x/y
        showAtLocation(view, location.gravity, location.x, location.y)
    }

    /**
     * Sets the contentView, the view to display in the popup window
     */
    protected abstract fun updateContentView(context: Context)

    private data class Location(var gravity: Int, var x: Int, var y: Int) {
        companion object {
            /**
             * Example: with 16px margins, location 5 gives CENTER_VERTICAL|RIGHT at x=16, y=0,
             * since vertical centering drops the vertical margin; location 2, or any unlisted
             * value, gives TOP|RIGHT at (16, 16).
             */
            fun create(location: Int, marginX: Int, marginY: Int): Location {
                // Unknown locations fall back to the top right corner
                val gravity = when (location) {
                    1 -> Gravity.TOP or Gravity.LEFT
                    3 -> Gravity.BOTTOM or Gravity.LEFT
                    4 -> Gravity.BOTTOM or Gravity.RIGHT
                    5 -> Gravity.CENTER_VERTICAL or Gravity.RIGHT
                    else -> Gravity.TOP or Gravity.RIGHT
                }

                val x = marginX
                val y = if (location == 5) 0 else marginY

                return Location(gravity, x, y)
            }

            /**
             * Sentinel position held until show sets a real one.
             */
            val NONE = Location(-1, -1, -1)
        }
    }

    companion object {
        /**
         * Bundle key under which the owning activity's hash code is saved and read back.
         */
        const val EXTRA_ACTIVITY_HASH_CODE = "NetflixPopupWindow:activityHashCode"
    }

}
