package com.netflix.mediaclient.b

import android.app.Activity
import java.util.Collections
import java.util.WeakHashMap

/**
 * Keeps the SDK's live activities (weakly, so a leaked reference never holds one).
 */
class AuthFailureError private constructor() {
    private val activities: MutableSet<Activity> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap()))

    /** An activity was created. */
    fun ParseError(activity: Activity) {
        activities.add(activity)
    }

    /** An activity was destroyed. */
    fun JSONException(activity: Activity) {
        activities.remove(activity)
    }

    companion object {
        @JvmField
        val NetworkError = AuthFailureError()
    }
}
