package com.netflix.games.achievements

import com.netflix.games.b.NetworkError
import com.netflix.games.util.Callback
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.f1
import kotlinx.coroutines.h
import kotlinx.coroutines.o0

/**
 * The public constructor supplies f1.b() as the coroutine context, so every h.d launch in this
 * class starts from that context unless it passes its own.
 */
class AchievementClientImpl private constructor(
    private val achievementService: AchievementService,
    val logger: NetworkError,
    override val coroutineContext: CoroutineContext
) : Achievements, o0 {
    constructor(
        achievementService: AchievementService,
        logger: NetworkError
    ) : this(achievementService, logger, f1.b())

    override fun getAchievements(callback: Callback<AchievementsResult>) {
        // The fetch runs in the outer block, and the callback is handed off separately through
        // f1.c().
        h.d(this, null, null) {
            val result = achievementService.fetchAchievements()
            logger.JSONException(
                TAG,
                "getAchievements(callback=${result.status}, ${result.achievements?.size})"
            )
            // The callback receives the result only after it has been logged.
            h.d(this, f1.c(), null) {
                callback.onResult(result)
            }
        }
    }

    override fun showAchievementsPanel() {
        logger.JSONException(TAG, "showAchievementTray()")
        // The tray call is made only inside the f1.c() block, never directly on the caller's
        // thread.
        h.d(this, f1.c(), null) {
            achievementService.showAchievementTray()
        }
    }

    override fun unlockAchievement(achievementName: String, callback: Callback<UnlockAchievementResult>) {
        h.d(this, null, null) {
            val result = achievementService.unlockAchievement(achievementName)
            logger.JSONException(TAG, "unlockAchievement(unlockAchievementNow=${result.status}, callback=${result.achievement}")
            h.d(this, f1.c(), null) {
                callback.onResult(result)
            }
        }
    }

    companion object {
        private const val TAG = "nf_achievementClientImpl"
    }
}
