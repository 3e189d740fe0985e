/*
 * Forwards short-named calls to AchievementUtil. Each companion function passes its arguments
 * straight through and returns the helper's result unchanged, adding no logic of its own. Several
 * functions share a name and differ only in their parameter lists, so the argument types pick the
 * helper at compile time. For example, JSONException() returns a random id, while
 * JSONException(timestamp) checks expiry.
 */
package com.netflix.games.achievements

import android.content.Context
import com.netflix.cl.model.game.AchievementActionType
import java.util.Date

/**
 * The short names under which the achievement code calls [AchievementUtil]'s helpers
 * (`Request.ResourceLocationType.AuthFailureError.*`).
 */
class Request {
    /**
     * Holds no state of its own; callers reach the helpers through its named companion.
     */
    class ResourceLocationType {
        companion object AuthFailureError {
            /** [AchievementUtil.shouldSkip] */
            fun JSONException(context: Context): Boolean = AchievementUtil.shouldSkip(context)

            /** [AchievementUtil.randomId] */
            fun JSONException(): String = AchievementUtil.randomId()

            /** [AchievementUtil.isExpired] */
            fun JSONException(timestamp: Long?): Boolean = AchievementUtil.isExpired(timestamp)

            /** [AchievementUtil.now] */
            fun NoConnectionError(): Long = AchievementUtil.now()

            /** [AchievementUtil.meetsThreshold] */
            fun ParseError(batchCount: Int): Boolean = AchievementUtil.meetsThreshold(batchCount)

            /** [AchievementUtil.parseRfc3339] */
            fun ParseError(
                rfc3339DateTime: String,
                action: AchievementActionType,
                achievementName: String,
                achievementCl: com.netflix.games.achievements.e.NoConnectionError
            ): Long = AchievementUtil.parseRfc3339(rfc3339DateTime, action, achievementName, achievementCl)

            /** [AchievementUtil.toDate] */
            fun ParseError(serverTimestamp: Long): Date = AchievementUtil.toDate(serverTimestamp)
        }
    }
}
