package com.netflix.games.achievements

import com.netflix.mediaclient.Log

/**
 * Try to show achievement panel, for debug purposes
 */
internal suspend fun debugShowAchievementPanel(
    achievementService: AchievementServiceImpl,
) {
    Log.d("nf_achievementServiceImpl", "debug: tying to show Achievement Panel")
    achievementService.showAchievementTray()
}
