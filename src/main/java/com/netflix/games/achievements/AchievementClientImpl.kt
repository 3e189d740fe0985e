package com.netflix.games.achievements

import com.netflix.games.b.NetworkError
import com.netflix.games.util.Callback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * The public constructor supplies Dispatchers.IO as the coroutine context, so every launch in this
 * class starts from that context unless it passes its own.
 */
class AchievementClientImpl private constructor(
    private val achievementService: AchievementService,
    val logger: NetworkError,
    override val coroutineContext: CoroutineContext
) : Achievements, CoroutineScope {
    constructor(
        achievementService: AchievementService,
        logger: NetworkError
    ) : this(achievementService, logger, Dispatchers.IO)

    override fun getAchievements(callback: Callback<AchievementsResult>) {
        // The fetch runs in the outer block, and the callback is handed off separately through
        // Dispatchers.Main.
        launch {
            val result = achievementService.fetchAchievements()
            logger.JSONException(
                TAG,
                "getAchievements(callback=${result.status}, ${result.achievements?.size})"
            )
            // The callback receives the result only after it has been logged.
            launch(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun showAchievementsPanel() {
        logger.JSONException(TAG, "showAchievementTray()")
        // The tray call is made only inside the Dispatchers.Main block, never directly on the caller's
        // thread.
        launch(Dispatchers.Main) {
            achievementService.showAchievementTray()
        }
    }

    override fun unlockAchievement(achievementName: String, callback: Callback<UnlockAchievementResult>) {
        launch {
            val result = achievementService.unlockAchievement(achievementName)
            logger.JSONException(TAG, "unlockAchievement(unlockAchievementNow=${result.status}, callback=${result.achievement}")
            launch(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    companion object {
        private const val TAG = "nf_achievementClientImpl"
    }
}
