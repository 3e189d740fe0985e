/*
 * Calls cloud save, leaderboards and stats on an SDK that TestGame.start() returned but whose
 * platform init never completes. Each call must answer ERROR_PLATFORM_NOT_INITIALIZED through its
 * callback, never throw. Results are awaited through TestGame.awaitResult, so each assertion sees
 * the delivered result.
 */
package com.netflix.nfgsdk

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.android.api.stats.StatItem
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Cloud save, leaderboards and stats, called by the game before the
 * platform is initialized (it cannot finish here, see [CheckUserAuthTest]): each reports that the
 * platform is not initialized. Begins behind GameAppContext's constructor (GameAppContext.java:47-92).
 */
@RunWith(RobolectricTestRunner::class)
class FeaturesBeforeSignInTest {
    /**
     * JUnit builds a new instance for every test method, so each test starts its own game.
     */
    private val sdk = TestGame.start()

    @Test
    fun cloudSaveCallsReportPlatformNotInitialized() {
        val cloudSave = sdk.cloudSave()
        // The two bytes are arbitrary; only the status is checked.
        val save = TestGame.awaitResult<CloudSave.SaveSlotResult> { cb ->
            cloudSave.saveSlot("slot1", SlotInfo(byteArrayOf(1, 2)), { cb(it) })
        }
        // Both a write and a read call report the uninitialized state.
        val ids = TestGame.awaitResult<CloudSave.GetSlotIdsResult> { cb -> cloudSave.getSlotIds { cb(it) } }
        assertEquals(CloudSaveStatus.ERROR_PLATFORM_NOT_INITIALIZED, save.status)
        assertEquals(CloudSaveStatus.ERROR_PLATFORM_NOT_INITIALIZED, ids.status)
    }

    @Test
    fun leaderboardCallsReportPlatformNotInitialized() {
        // The board name and count do not matter here; the status check comes first.
        val result = TestGame.awaitResult<Leaderboards.LeaderboardEntriesResult> { cb ->
            sdk.leaderboards().getTopEntries("high-scores", 10) { cb(it) }
        }
        assertEquals(LeaderboardStatus.ERROR_PLATFORM_NOT_INITIALIZED, result.status)
    }

    @Test
    fun statsCallsReportPlatformNotInitialized() {
        // The stat item is arbitrary; only the status is asserted.
        val result = TestGame.awaitResult<Stats.SubmitStatResult> { cb ->
            sdk.stats().submitStat(StatItem("coins", 5)) { cb(it) }
        }
        assertEquals(StatsStatus.ERROR_PLATFORM_NOT_INITIALIZED, result.status)
    }
}
