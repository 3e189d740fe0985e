package com.netflix.nfgsdk

import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.AchievementsResult
import com.netflix.games.achievements.UnlockAchievementResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Achievements called by the game before the platform is initialized (it cannot finish here,
 * see [CheckUserAuthTest]). Begins behind GameAppContext's constructor (GameAppContext.java:47-92).
 */
@RunWith(RobolectricTestRunner::class)
class AchievementsBeforeSignInTest {
    @Test
    fun achievementCallsReportPlatformNotInitialized() {
        val achievements = TestGame.start().achievements()
        val list = TestGame.awaitResult<AchievementsResult> { cb -> achievements.getAchievements { cb(it) } }
        val unlock = TestGame.awaitResult<UnlockAchievementResult> { cb -> achievements.unlockAchievement("first-win") { cb(it) } }
        assertEquals(AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED, list.status)
        assertEquals(AchievementStatus.ERROR_PLATFORM_NOT_INITIALIZED, unlock.status)
    }
}
