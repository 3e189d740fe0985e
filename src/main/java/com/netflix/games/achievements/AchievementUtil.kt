package com.netflix.games.achievements

import android.content.Context
import com.netflix.cl.model.game.AchievementActionType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.ServerError
import com.netflix.mediaclient.util.values
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Provides utility functionality related to `Achievements`.
 */
class AchievementUtil {
    companion object {
        private const val TAG = "nf_achievementUtil"

        /**
         * Gets whether or not the feature is enabled / disabled.
         */
        val isEnabled: Boolean
            /**
             * This is re-evaluated on every read and never cached, so platform changes show up at
             * once; Java callers see it as isEnabled().
             */
            @JvmName("isEnabled") get() = checkFeatureEnabled()

        /**
         * Gets current system's time in millis.
         */
        fun now(): Long = System.currentTimeMillis()

        /**
         * Gets whether or not achievements are overridden.
         *
         * @return true if overridden, false otherwise
         */
        private fun isOverridden(): Boolean {
            return false
        }

        /**
         * Check if feature is enabled by consulting feature indicator status
         *
         * @return true if feature is enabled, false otherwise
         */
        private fun checkFeatureEnabled(): Boolean {
            val netflixPlatform = NetflixPlatformProvider.getNetflixPlatform()
            // Returns false when either the platform or the "Game Features Agent" lookup yields
            // null.
            val agent = netflixPlatform?.NoConnectionError()?.JSONException("Game Features Agent") ?: return false
            // If the agent is not a ServerError, this cast throws ClassCastException.
            val result = (agent as ServerError).sendPriority().NoConnectionError()
            Log.NetworkError(TAG, "isFeatureEnabled $result")
            return result
        }

        /**
         * Generate a random id
         */
        fun randomId(): String = UUID.randomUUID().toString()

        /**
         * Only matches millisecond precision with a literal trailing 'Z'. Other offsets or
         * precisions fail to parse.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

        /**
         * Convert RFC3339 to epoch-millis
         *
         * @return Unix timestamp in millis
         */
        fun parseRfc3339(
            rfc3339DateTime: String,
            action: AchievementActionType,
            achievementName: String,
            achievementCl: com.netflix.games.achievements.e.NoConnectionError
        ): Long {
            var millis: Long = 1689231600L * 1000
            // The 'Z' is a quoted literal, so UTC has to be set explicitly or the device zone
            // would be applied.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            try {
                millis = dateFormat.parse(rfc3339DateTime).time
            } catch (e: Exception) {
                Log.NetworkError(TAG, "convertRfc3339ToUnixTime exception $rfc3339DateTime", e)
                // A parse failure is reported as ERROR_INTERNAL and still returns the initial
                // millis value.
                achievementCl.NoConnectionError(
                    AchievementStatus.ERROR_INTERNAL,
                    action,
                    0,
                    achievementName,
                    e
                )
            }
            return millis
        }

        fun meetsThreshold(batchCount: Int): Boolean {
            // Ten or more passes, so 9 returns false and 10 returns true.
            return batchCount >= 10
        }

        fun toDate(serverTimestamp: Long): Date = Date(serverTimestamp)

        fun isExpired(timesnap: Long?): Boolean {
            // A null timestamp never counts as expired.
            timesnap ?: return false
            // 1000 * 60 * 60 * 72 = 259,200,000 ms, which is 72 hours and still fits in an Int.
            return (AchievementUtil.now() - timesnap) >= (1000 * 60 * 60 * 72)
        }

        /**
         * isOverridden() always returns false, so the result depends only on
         * values.JSONException(context).
         */
        fun shouldSkip(context: Context) = isOverridden() || !values.JSONException(context)
    }
}
