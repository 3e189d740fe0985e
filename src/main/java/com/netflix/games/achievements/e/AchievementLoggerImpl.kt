/*
 * Implements AchievementLogger by writing one debug line per call under the tag
 * nf_achievementLogger. Nothing is stored or sent anywhere else, and no method filters its input.
 */
package com.netflix.games.achievements.e

import com.netflix.cl.model.game.NotificationSource
import com.netflix.games.achievements.Achievement
import com.netflix.games.achievements.AchievementStatus
import com.netflix.mediaclient.Log

/** Writes the game's achievements calls and their outcomes to the SDK log. */
class AchievementLoggerImpl : AchievementLogger {
    override fun logRequest(key: String) {
        Log.d(TAG, "unlockAchievement $key")
    }

    override fun logUnlockResult(status: AchievementStatus, key: String, id: Int, headless: Boolean) {
        // Logs the enum's name, not its ordinal, so a line reads like "unlockAchievement key (3):
        // OK, headless false".
        Log.d(TAG, "unlockAchievement $key ($id): ${status.name}, headless $headless")
    }

    override fun logEvent(source: NotificationSource, keys: List<String>) {
        Log.d(TAG, "unlock notification from ${source.name}: $keys")
    }

    override fun logStart() {
        Log.d(TAG, "getAchievements")
    }

    override fun logAchievementsResult(status: AchievementStatus, achievements: List<Achievement>?, headless: Boolean) {
        // achievements?.size prints "null" for a failure, which carries no list, while an empty
        // success prints 0.
        Log.d(TAG, "getAchievements: ${status.name}, ${achievements?.size} achievements, headless $headless")
    }

    override fun logPanelOpened() {
        Log.d(TAG, "showAchievementsPanel")
    }

    private companion object {
        const val TAG = "nf_achievementLogger"
    }
}
