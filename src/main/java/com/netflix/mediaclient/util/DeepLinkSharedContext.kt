/*
 * Reads a deep link's source and shared uuid from an Intent's extras into a small holder, and
 * separately supplies a Glide target that sets a loaded drawable as a view's background.
 */
package com.netflix.mediaclient.util

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.netflix.mediaclient.Log

class DeepLinkSharedContext {
    @JvmField
    var uuid: String? = null
    @JvmField
    var source: String? = null

    constructor()

    /**
     * fromIntent builds instances through this constructor only after both extras have passed its
     * checks.
     */
    private constructor(src: String?, shared: String?) {
        source = src
        uuid = shared
    }

    override fun toString(): String {
        return ("DeepLinkSharedContext{"
                + "uuid='"
                + uuid
                + '\''.toString() + ", "
                + "source='"
                + source
                + '\''.toString() + '}')
    }

    /**
     * Keeps a strong reference to the view; because onLoadCleared does nothing, the last
     * background stays on the view after the request is cleared.
     */
    class BackgroundTarget(private val view: View) : CustomTarget<Drawable>() {
        override fun onLoadCleared(placeholder: Drawable?) {
            // intentionally no-op
        }

        override fun onResourceReady(
            background: Drawable,
            transition: Transition<in Drawable?>?
        ) {
            view.background = background
        }
    }

    companion object {
        @JvmStatic
        fun fromIntent(intent: Intent?): DeepLinkSharedContext? {
            if (intent == null) return null
            Log.JSONException(
                "DeepLinkSharedContext",
                "Checking for deep link from other app",
                intent
            )

            val source = intent.getStringExtra("source")
            val uuid = intent.getStringExtra("sharedUuid")
            // If addContext.ParseError returns true for the uuid, the method returns null before
            // the source is looked at.
            if (addContext.ParseError(uuid)) {
                Log.NetworkError("DeepLinkSharedContext", "Deep link not found.")
                return null
            }

            // A missing source extra is null, which makes this case-insensitive comparison false,
            // so it is rejected here too.
            if (!"samurai".equals(source, ignoreCase = true)) {
                Log.AuthFailureError(
                    "DeepLinkSharedContext",
                    "Source is not streaming app, but %s", source
                )
                return null
            }
            val context = DeepLinkSharedContext(source, uuid)
            Log.AuthFailureError("DeepLinkSharedContext", "Deep link found: %s", context)
            return context
        }
    }
}
