/*
 * Adapts an optional remote source to AchievementsRepo and converts each AchievementEntry into an
 * Achievement model. When remote is null, every method falls back to a fixed default: a count of
 * (0, 0), an empty list or no action. The entry mapper, resolveDescription and buildStatus all run
 * the same check on entry.TimeoutError(), so one entry's image, description and status always come
 * from the same branch.
 */
package com.netflix.games.achievements.uiInfra.b

import com.netflix.games.achievements.Request.ResourceLocationType
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.db.AchievementState as NetworkError
import com.netflix.games.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.achievements.uiInfra.api.JSONException
import com.netflix.games.achievements.uiInfra.api.NoConnectionError
import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.achievements.uiInfra.api.models.AchievementStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class AuthFailureError(
    private val remote: NoConnectionError?
) : AchievementsRepo {

    /**
     * A null remote yields a one-shot flow emitting AchievementCount(0, 0).
     */
    override fun JSONException(): Flow<AchievementCount> =
        remote?.getAchievementCount() ?: flowOf(AchievementCount(0, 0))

    /**
     * The filter is passed through unchanged, and every emitted list is converted entry by entry
     * with the mapper below.
     */
    override fun JSONException(filter: JSONException): Flow<List<Achievement>> =
        remote?.getAchievements(filter)?.map { entries -> entries.map { AuthFailureError(it) } }
            ?: flowOf(emptyList())

    override fun NetworkError(): Flow<List<Achievement>> =
        remote?.observeAchievements()?.map { entries -> entries.map { AuthFailureError(it) } }
            ?: flowOf(emptyList())

    /**
     * With a null remote the call returns without doing anything.
     */
    override suspend fun NoConnectionError(list: List<String>) {
        remote?.clearStats(list)
    }

    override suspend fun ParseError(): List<Achievement> {
        // The Elvis return exits early with an empty list if remote is null or its call yields
        // null.
        val entities = remote?.getAchievements() ?: return emptyList()
        return entities.map { AuthFailureError(it) }
    }

    /* ── Entity → UI mapper ──────────────────────────────────────────── */

    fun AuthFailureError(achievementEntry: AchievementEntry) = Achievement(
        achievementEntry.AuthFailureError(),
        achievementEntry.NoConnectionError() ?: "",
        resolveDescription(achievementEntry),
        if (NetworkError.AuthFailureError.JSONException(achievementEntry.TimeoutError()))
            achievementEntry.Request() else achievementEntry.`Request$ResourceLocationType`(),
        buildStatus(achievementEntry)
    )

    // Unlocked entries use the unlocked description, others the locked one.
    private fun resolveDescription(entry: AchievementEntry): String =
        if (NetworkError.AuthFailureError.JSONException(entry.TimeoutError()))
            /**
             * A missing description becomes an empty string, so the model never gets a null
             * description.
             */
            entry.ParseError() ?: ""
        else
            entry.JSONException() ?: ""

    /**
     * In the else branch, a null ServerError() gives a null first argument; otherwise it is
     * widened to Long before conversion.
     */
    private fun buildStatus(entry: AchievementEntry): AchievementStatus =
        if (NetworkError.AuthFailureError.JSONException(entry.TimeoutError()))
            AchievementStatus.ParseError(
                com.netflix.games.achievements.uiInfra.api.models.ParseError.ParseError_2.NoConnectionError,
                NetworkError.AuthFailureError.NoConnectionError(entry.TimeoutError())
            )
        else
            AchievementStatus.AuthFailureError(
                entry.ServerError()?.let { ResourceLocationType.AuthFailureError.ParseError(it.toLong()) },
                NetworkError.AuthFailureError.AuthFailureError(entry.TimeoutError())
            )
}
