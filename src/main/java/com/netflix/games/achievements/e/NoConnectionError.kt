package com.netflix.games.achievements.e

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry

/** Records what the achievements sync does: errors, unlock and read-receipt outcomes, snapshots. */
interface NoConnectionError {
    /** An error of one achievements request. */
    fun NoConnectionError(
        status: AchievementStatus,
        action: AchievementActionType,
        code: Int,
        name: String?,
        error: Throwable
    )

    /** A read receipt the server confirmed, with its retry count. */
    fun JSONException(status: AchievementStatus, instanceId: String, timestamp: Int)

    /** The outcome of an unlock sent to the server, with its retry count. */
    fun AuthFailureError(retryCount: Int, statusName: String, names: List<String>)

    /** A snapshot of stored achievements. */
    fun ParseError(entries: List<AchievementEntry>)
}
