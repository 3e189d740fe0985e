package com.netflix.mediaclient.ui.achievements

import com.netflix.games.achievements.uiInfra.api.models.Achievement

/** What one achievements list shows: whether the device is online, and the achievements. */
data class AchievementsState(
    val isConnected: Boolean = true,
    val achievements: List<Achievement> = emptyList(),
)
