package com.netflix.games.achievements.db

/** The short name under which the achievement code uses [AchievementState]. */
typealias NetworkError = AchievementState
