package com.netflix.games.achievements.uiInfra.api

import com.netflix.games.achievements.db.AchievementEntry
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount
import kotlinx.coroutines.flow.Flow

/** The achievements store behind [AchievementsRepo] (the achievements part of the Game Features Agent). */
interface NoConnectionError {
    suspend fun getAchievements(): List<AchievementEntry>

    fun getAchievementCount(): Flow<AchievementCount>

    fun getAchievements(filter: JSONException): Flow<List<AchievementEntry>>

    /** Marks the named achievements as shown to the user. */
    suspend fun clearStats(profileGuids: List<String>)

    fun observeAchievements(): Flow<List<AchievementEntry>>
}
