/*
 * Serves achievement data for the current profile, reading results from the database and filling
 * it from the network through the companion's refreshAchievements, which
 * JSONException.syncAchievements also calls. getAchievements refreshes first, then builds a
 * one-off list. achievementCounts and achievementEntries return database flows at once and start
 * the refresh in the background. All three take the profile from the UserAgent and give a failure
 * or an empty value when there is none.
 */
package com.netflix.games.achievements.a

import android.content.Context
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.AchievementsResult
import com.netflix.games.achievements.Request.ResourceLocationType
import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.db.NoConnectionError
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.combine

internal class NetworkError(
    private val context: Context,
    private val agent: UserAgent?,
    private val databaseManager: NoConnectionError,
    private val achievementNetwork: com.netflix.games.achievements.d.JSONException) {
    suspend fun getAchievements(forceRefresh: Boolean): AchievementsResult {
        val achievementList = ArrayList<com.netflix.games.achievements.AchievementService.Achievement>()
        // With no agent or no selected profile, the call fails before the database is touched.
        val profileGuid = agent?.currentProfileGuid ?: return AchievementsResult.Failure(AchievementStatus.ERROR_USER_PROFILE_NOT_SELECTED)
        // Kept so the result can be dropped if the profile changes while the suspending refresh
        // and reads run.
        val storedProfileGuid = agent?.currentProfileGuid
        // on a forced refresh, a non-positive count from the database is reported as a network error
        if (forceRefresh && databaseManager.AuthFailureError(profileGuid).first() <= 0) {
            return AchievementsResult.Failure(AchievementStatus.ERROR_NETWORK)
        }
        refreshAchievements(profileGuid, context, databaseManager, achievementNetwork)
        // Each stored entry becomes an Achievement whose state is converted by
        // AchievementState.AuthFailureError.JSONException.
        for (achievement in databaseManager.JSONException(profileGuid)) {
            achievementList.add(com.netflix.games.achievements.AchievementService.Achievement(achievement.AuthFailureError(),
                com.netflix.games.achievements.db.AchievementState.AuthFailureError.JSONException(achievement.TimeoutError())))
        }

        databaseManager.NetworkError(profileGuid)
        if (agent?.currentProfileGuid != storedProfileGuid) {
            return AchievementsResult.Failure(AchievementStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH)
        }
        return AchievementsResult.Success(achievementList)
    }

    fun achievementCounts(): Flow<AchievementCount> {
        return agent?.currentProfileGuid?.let { profileGuid ->
            CoroutineScope(Dispatchers.IO).launch {
                refreshAchievements(profileGuid, context, databaseManager, achievementNetwork)
            }
            // combine emits again whenever either flow emits, passing this flow's value as
            // unearned and the second flow's value as earned.
            databaseManager.NetworkError(profileGuid)
                .combine(databaseManager.AuthFailureError(profileGuid)) { unearned, earned ->
                    AchievementCount(unearned, earned)
                }
        } ?: flowOf(AchievementCount(0, 0))

    }

    fun achievementEntries(filter: com.netflix.games.achievements.uiInfra.api.JSONException): Flow<List<AchievementEntry>> {
        return agent?.currentProfileGuid?.let { profileGuid ->
            CoroutineScope(Dispatchers.IO).launch {
                refreshAchievements(profileGuid, context, databaseManager, achievementNetwork)
            }
            databaseManager.ParseError(profileGuid, filter)
        } ?: flowOf(emptyList())
    }

    companion object {
        suspend fun refreshAchievements(
                profileGuid: String?, context: Context, databaseManager: NoConnectionError,
                achievementNetwork: com.netflix.games.achievements.d.JSONException) {
            // When this check on the context is true, no network call is made and the database
            // stays as it is.
            if (ResourceLocationType.AuthFailureError.JSONException(context)) return

            Log.NetworkError("nf_achievements_operationGet", "refreshAchievements")
            val result = profileGuid?.let { achievementNetwork.NetworkError(it) }

            // Only a result with status OK and a non-null payload is written; any other status
            // leaves the database unchanged and reports nothing to the caller.
            if (result != null && result.NoConnectionError() == AchievementStatus.OK) {
                result.AuthFailureError()?.let {
                    databaseManager.JSONException(it)
                }
            }
        }
    }
}
