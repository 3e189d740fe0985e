package com.netflix.games.achievements

/** Result of getAchievements: the list on success, only a status on failure. */
sealed class AchievementsResult {
    abstract val status: AchievementStatus
    abstract val achievements: List<Achievement>?

    data class Success(override val achievements: List<Achievement>) : AchievementsResult() {
        override val status: AchievementStatus = AchievementStatus.OK
    }

    data class Failure(override val status: AchievementStatus) : AchievementsResult() {
        override val achievements: List<Achievement>? = null
    }
}
