package com.netflix.games

import android.content.Context
import com.netflix.games.achievements.Achievements

/**
 * The process-wide holder of the game-feature clients: one [com.netflix.games.c.NetworkError]
 * whose products it hands out.
 */
class AuthFailureError private constructor(context: Context) {
    private val holder = com.netflix.games.c.NetworkError(context)

    fun ParseError(): com.netflix.games.c.NetworkError = holder

    /** The messaging client. */
    fun NetworkError(): com.netflix.games.d.ParseError = holder.AuthFailureError()

    fun JSONException(): Achievements = holder.JSONException()

    /** The player client. */
    fun NoConnectionError(): com.netflix.games.a.JSONException = holder.NetworkError()

    companion object JSONException {
        @Volatile
        private var instance: AuthFailureError? = null

        @JvmStatic
        fun ParseError(context: Context): AuthFailureError =
            instance ?: synchronized(this) {
                instance ?: AuthFailureError(context.applicationContext).also { instance = it }
            }
    }
}
