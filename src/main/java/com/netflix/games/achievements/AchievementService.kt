/*
 * Declares suspend operations to unlock one achievement by name, fetch all achievements and show
 * the tray, plus an Achievement data class holding name and lock state.
 */
package com.netflix.games.achievements

interface AchievementService {
    suspend fun unlockAchievement(achievementName: String): UnlockAchievementResult
    suspend fun fetchAchievements(): AchievementsResult
    suspend fun showAchievementTray()

    data class Achievement(
        override val name: String,
        override val isLocked: Boolean
    ) : com.netflix.games.achievements.Achievement
}
