package com.netflix.games.achievements.db

/**
 * The kind of an achievement (column achievement_type, stored by ordinal). The server's
 * achievements are goal based.
 */
enum class AchievementType {
    GOAL_BASED,
}
