/*
 * Declares the contract for submitting unlocked achievements and read receipts, along with the
 * result types those calls return. NetworkError results describe one achievement each: Success is
 * always OK, while Failure carries a status, an optional entry and an optional message.
 * NoConnectionError results hold a list of achievements and have the same Success and Failure
 * split. The getter functions and companion factories only wrap these properties and constructors.
 */
package com.netflix.games.achievements.d

import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry

interface JSONException {

    /**
     * Receives a repository of the same type that AuthFailureError sends its unlock request
     * through.
     */
    fun JSONException(repository: com.netflix.nfgsdk.internal.graphql.a.AuthFailureError)


    /**
     * Submits the unlocked achievements to backend.
     *
     * @param profileId the profile the achievements belong to
     *
     */
    suspend fun NetworkError(
        profileId: String,

        achievements: List<AchievementEntry>
    ): List<NetworkError>

    /**
     * @param profileId the profile the read receipts belong to
     *
     */
    suspend fun JSONException(profileId: String, localPending: List<AchievementEntry>): List<NetworkError>

    /**
     * Unlike the other calls, this returns a single NoConnectionError holding a list of entries
     * rather than one result per achievement.
     */
    suspend fun NetworkError(achievementId: String): NoConnectionError


    interface NetworkError {
        val status: AchievementStatus
        val achievement: AchievementEntry?

        data class Success(
            override val achievement: AchievementEntry
        ) : NetworkError {
            // Status is not a constructor parameter, so data-class equality and copy consider only
            // the achievement.
            override val status: AchievementStatus = AchievementStatus.OK
        }

        /**
         * The achievement defaults to null; the Failure values built in AuthFailureError always
         * set it.
         */
        data class Failure(
            override val status: AchievementStatus,
            override val achievement: AchievementEntry? = null,
            val errorMessage: String? = null
        ) : NetworkError

        /** status */
        fun NetworkError(): AchievementStatus = status

        /** achievement */
        fun JSONException(): AchievementEntry? = achievement

        companion object {
            /** [Success] */
            fun AuthFailureError(achievement: AchievementEntry): NetworkError = Success(achievement)

            /** [Failure] */
            fun NoConnectionError(
                status: AchievementStatus,
                achievement: AchievementEntry? = null,
                errorMessage: String? = null
            ): NetworkError = Failure(status, achievement, errorMessage)
        }
    }


    interface NoConnectionError {
        val status: AchievementStatus
        val achievements: List<AchievementEntry>?

        data class Success(
            override val achievements: List<AchievementEntry>?
        ) : NoConnectionError {
            // As with the per-achievement Success, equality compares only the list, which may
            // itself be null.
            override val status: AchievementStatus = AchievementStatus.OK
        }

        data class Failure(
            override val status: AchievementStatus,
            override val achievements: List<AchievementEntry>? = null
        ) : NoConnectionError

        /** status */
        fun NoConnectionError(): AchievementStatus = status

        /** achievements */
        fun AuthFailureError(): List<AchievementEntry>? = achievements

        companion object {
            /** [Success] */
            fun ParseError(achievements: List<AchievementEntry>?): NoConnectionError = Success(achievements)

            /** [Failure] */
            fun NoConnectionError_2(
                status: AchievementStatus,
                achievements: List<AchievementEntry>? = null
            ): NoConnectionError = Failure(status, achievements)
        }
    }
}
