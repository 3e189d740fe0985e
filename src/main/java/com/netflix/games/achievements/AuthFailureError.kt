/*
 * Factory for the Achievements client: the companion builds an AchievementServiceImpl from the
 * context, platform and logger, then wraps it in an AchievementClientImpl that shares the same
 * logger.
 */
package com.netflix.games.achievements

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatform

/** Builds the game's [Achievements] client. */
class AuthFailureError {
    companion object JSONException {
        fun NoConnectionError(
            context: Context,
            platform: NetflixPlatform,
            logger: com.netflix.games.JSONException
        ): Achievements = AchievementClientImpl(AchievementServiceImpl(context, platform, logger), logger)
    }
}
