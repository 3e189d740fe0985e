/*
 * Reports whether the app's notifications are enabled, using NotificationManagerCompat. The
 * boolean is returned as a success result, and any thrown exception is returned as an error
 * result. The tag and the logger are exposed through the interface overrides.
 */
package com.netflix.games.d

import android.content.Context
import androidx.core.app.NotificationManagerCompat

class TimeoutError private constructor(
        context: Context,
        private val logger: com.netflix.games.b.NetworkError,
        private val tag: String
) : com.netflix.games.b.NoConnectionError, valueOf {
    /**
     * The manager is created once, at construction. Only the manager is kept, not the context.
     */
    private val notificationManager = NotificationManagerCompat.from(context)

    constructor(context: Context, logger: com.netflix.games.b.NetworkError):
            this(context, logger, "NotificationManagerImpl")

    override fun NoConnectionError(): com.netflix.games.NetworkError<Boolean, valueOf.AuthFailureError> {
        NoConnectionError("areNotificationsEnabled()")
        // If the query throws, the exception is caught and wrapped in
        // valueOf.AuthFailureError.NoConnectionError instead of being thrown.
        return runCatching {
            with(notificationManager) { areNotificationsEnabled() }
                    .let { com.netflix.games.NetworkError.AuthFailureError(it) }
        }.getOrElse {
            com.netflix.games.NetworkError.NoConnectionError(
                    valueOf.AuthFailureError.NoConnectionError(it)
            )
        }
    }

    override fun AuthFailureError() = tag

    override fun JSONException() = logger
}
