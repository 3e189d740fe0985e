package com.netflix.games.achievements.uiInfra.api.models

/** How many achievements are unlocked, out of how many. */
data class AchievementCount(val unlocked: Int, val total: Int)
