package com.netflix.games.achievements.d

import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.db.AchievementEntry

interface AchievementsBackend {

    fun bindRepository(repository: com.netflix.nfgsdk.internal.graphql.a.AuthFailureError)


    /**
     * Submits the unlocked achievements to backend.
     *
     * @param profileId may be null to indicate it is not set
     *
     */
    suspend fun unlockAll(
        profileId: String?,

        achievements: List<AchievementEntry>
    ): List<AchievementResult>

    /**
     * @param profileId may be null to indicate it is not set
     *
     */
    suspend fun sync(profileId: String?, localPending: List<AchievementEntry>): List<AchievementResult>

    suspend fun lookup(achievementId: String): LookupResult


    /**
     * A Success always reports OK. A Failure's achievement and errorMessage default to null, so
     * callers must allow for a failure tied to no entry.
     */
    interface AchievementResult {
        val status: AchievementStatus
        val achievement: AchievementEntry?

        data class Success(
            override val achievement: AchievementEntry
        ) : AchievementResult {
            override val status: AchievementStatus = AchievementStatus.OK
        }

        data class Failure(
            override val status: AchievementStatus,
            override val achievement: AchievementEntry? = null,
            val errorMessage: String? = null
        ) : AchievementResult
    }


    /**
     * As with AchievementResult, a Success always reports OK but may still hold a null list. A
     * Failure defaults its list to null.
     */
    interface LookupResult {
        val status: AchievementStatus
        val achievements: List<AchievementEntry>?

        data class Success(
            override val achievements: List<AchievementEntry>?
        ) : LookupResult {
            override val status: AchievementStatus = AchievementStatus.OK
        }

        data class Failure(
            override val status: AchievementStatus,
            override val achievements: List<AchievementEntry>? = null
        ) : LookupResult
    }
}
