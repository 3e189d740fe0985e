/*
 * Default sync logger: implements the NoConnectionError record interface by writing each record to
 * the SDK log under nf_achievementCl. Errors go out at error level and everything else at debug
 * level.
 */
package com.netflix.games.achievements.e

import com.netflix.cl.model.game.AchievementActionType
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log

/** The default achievements sync logger: writes each record to the SDK log. */
class JSONException : NoConnectionError {
    override fun NoConnectionError(
        status: AchievementStatus,
        action: AchievementActionType,
        code: Int,
        name: String?,
        error: Throwable
    ) {
        Log.e(TAG, "error ${status.name} on $action (code $code) for $name: $error")
    }

    /**
     * The timestamp parameter is printed as the retry count, matching the interface's description
     * of this value.
     */
    override fun JSONException(status: AchievementStatus, instanceId: String, timestamp: Int) {
        Log.d(TAG, "read receipt ${status.name} for $instanceId after $timestamp retries")
    }

    override fun AuthFailureError(retryCount: Int, statusName: String, names: List<String>) {
        Log.d(TAG, "unlock $statusName for $names after $retryCount retries")
    }

    /**
     * Writes one line per entry, so an empty list writes nothing; each line shows the state's name
     * and both retry counters.
     */
    override fun ParseError(entries: List<AchievementEntry>) {
        entries.forEach {
            Log.d(TAG, "${it.profileGuid} ${it.name} ${it.state.name} (unlockTry:${it.unlockRetryCount}, notifyTry:${it.notifyRetryCount})")
        }
    }

    private companion object {
        const val TAG = "nf_achievementCl"
    }
}
