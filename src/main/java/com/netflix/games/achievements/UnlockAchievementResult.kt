package com.netflix.games.achievements

/** Result of unlockAchievement: the achievement as it now stands, with the status of the call. */
sealed class UnlockAchievementResult {
    abstract val status: AchievementStatus
    abstract val achievement: Achievement?

    data class Success(override val achievement: Achievement) : UnlockAchievementResult() {
        override val status: AchievementStatus = AchievementStatus.OK
    }

    data class Failure(
        override val status: AchievementStatus,
        override val achievement: Achievement?
    ) : UnlockAchievementResult()
}
