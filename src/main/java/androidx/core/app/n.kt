// androidx.core 1.6.0 (core): NotificationManagerCompat
package androidx.core.app

import android.content.Context

/** NotificationManagerCompat, reached through from(context) as [b]. */
class n private constructor(private val manager: NotificationManagerCompat) {
    /** areNotificationsEnabled() */
    fun a(): Boolean = manager.areNotificationsEnabled()

    companion object {
        /** from(context) */
        fun b(context: Context): n = n(NotificationManagerCompat.from(context))
    }
}
