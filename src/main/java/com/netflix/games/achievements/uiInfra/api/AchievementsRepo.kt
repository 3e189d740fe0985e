package com.netflix.games.achievements.uiInfra.api

import com.netflix.games.achievements.uiInfra.api.models.Achievement
import com.netflix.games.achievements.uiInfra.api.models.AchievementCount
import kotlinx.coroutines.flow.Flow

/** The achievements as the SDK's screens see them. */
interface AchievementsRepo {
    /** Unlocked and total counts. */
    fun JSONException(): Flow<AchievementCount>

    /** The achievements of the kinds the filter asks for. */
    fun JSONException(filter: JSONException): Flow<List<Achievement>>

    /** Unlocked achievements the user has not been shown yet. */
    fun NetworkError(): Flow<List<Achievement>>

    /** Marks the named achievements as shown to the user. */
    suspend fun NoConnectionError(names: List<String>)

    /** The stored achievements, refreshed from the server first. */
    suspend fun ParseError(): List<Achievement>
}
