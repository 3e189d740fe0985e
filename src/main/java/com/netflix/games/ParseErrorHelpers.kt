package com.netflix.games

import android.content.Context
import com.netflix.mediaclient.service.user.Logger

/** The helpers of ParseError.kt under the names their callers use, callable from Java too. */
object ParseError {
    @JvmStatic
    fun NetworkError(context: Context): com.netflix.mediaclient.service.deviceauth.JSONException =
        getEdgeStack(context)

    fun <T1, T2, T3, R> NetworkError(first: T1?, second: T2?, third: T3?, block: (T1, T2, T3) -> R): R? =
        safeLet(first, second, third, block)

    @JvmStatic
    fun NoConnectionError(context: Context): Logger = getLogger(context)
}
