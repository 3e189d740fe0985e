/*
 * Debug helper that requests an unlock for a key through the service and logs the returned status
 * and achievement under the service's log tag.
 */
package com.netflix.games.achievements

import com.netflix.mediaclient.Log

/**
 * Try to unlock an achievement, for debug purposes
 */
internal suspend fun debugUnlockAchievement(
    achievementService: AchievementServiceImpl,
    key: String,
) {
    Log.d("nf_achievementServiceImpl", "debug: trying to unlock $key")
    val result = achievementService.unlockAchievement(key)
    Log.d("nf_achievementServiceImpl", "debug: unlock result ${result.status}, ${result.achievement}")
}
