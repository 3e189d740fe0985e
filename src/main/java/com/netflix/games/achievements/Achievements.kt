package com.netflix.games.achievements

import com.netflix.games.util.Callback

/**
 * The achievements a game reaches through the SDK: list, unlock, and the achievements panel.
 * Callbacks are delivered on the main thread.
 */
interface Achievements {
    fun getAchievements(callback: Callback<AchievementsResult>)

    fun showAchievementsPanel()

    fun unlockAchievement(achievementName: String, callback: Callback<UnlockAchievementResult>)
}
