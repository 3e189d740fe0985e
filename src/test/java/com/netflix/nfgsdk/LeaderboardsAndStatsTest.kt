/*
 * Tests stats and leaderboards for a signed-in player against a local BackendServer started before
 * each test and stopped after it. submit, entries and current wrap the callback APIs in
 * TestGame.awaitResult. entries takes the call as a lambda, so one helper serves getTopEntries,
 * getMoreEntries and getEntriesAroundCurrentPlayer. The backend sums submitted stats, and
 * high_scores ranks each profile's score total. One submit of 100 therefore puts this player
 * second, behind the seeded 250. Paging goes forward from the end cursor and back from the start
 * cursor.
 */
package com.netflix.nfgsdk

import com.netflix.android.api.common.FetchDirection
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.android.api.stats.StatItem
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.nfgsdk.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Leaderboards and stats for a signed-in player, against the backend stand-in (whose
 * leaderboards rank every profile's aggregated value of the board's stat; Robin holds 250 "score").
 * Begins behind GameAppContext's constructor (GameAppContext.java:47-92) and the gameUserManager
 * agent's hidden lookup (mediaclient/service/user/Request.java:139), on a device with Widevine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class, ShadowPlayServices::class, ShadowGameUserManagerInit::class])
class LeaderboardsAndStatsTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() { backend = BackendServer.start() }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Submits one value and blocks until its result comes back. The result carries both the
     * submitted value and the new aggregate.
     */
    private fun submit(game: SignedIn, name: String, value: Long) =
        TestGame.awaitResult<Stats.SubmitStatResult> { cb -> game.provider.stats().submitStat(StatItem(name, value)) { cb(it) } }

    /**
     * The lambda receives the callback and must pass it to the API as its last argument.
     */
    private fun entries(call: (Leaderboards.LeaderboardEntriesCallback) -> Unit) =
        TestGame.awaitResult<Leaderboards.LeaderboardEntriesResult> { cb -> call { cb(it) } }

    private fun current(game: SignedIn, board: String) = TestGame.awaitResult<Leaderboards.LeaderboardEntryResult> { cb ->
        game.provider.leaderboards().getCurrentPlayerEntry(board) { cb(it) } }

    @Test
    fun submittedStatsAreAggregated() {
        val game = SignedIn().signIn()
        val stats = game.provider.stats()
        // Read before any submit: the status is OK with a null aggregate, not an error.
        val before = TestGame.awaitResult<Stats.AggregatedStatResult> { cb -> stats.getAggregatedStat("coins") { cb(it) } }
        submit(game, "coins", 5)
        val second = submit(game, "coins", 7)
        val after = TestGame.awaitResult<Stats.AggregatedStatResult> { cb -> stats.getAggregatedStat("coins") { cb(it) } }

        assertEquals(StatsStatus.OK, before.status)
        assertNull(before.aggregatedStat)
        assertEquals(StatsStatus.OK, second.status)
        // The second submit reports its own value, 7, while the aggregate is 5 + 7 = 12.
        assertEquals(7L, second.submittedStat.value)
        assertEquals(12L, second.aggregatedStat!!.value)
        assertEquals(StatsStatus.OK, after.status)
        assertEquals("coins", after.aggregatedStat!!.name)
        assertEquals(12L, after.aggregatedStat!!.value)
    }

    @Test
    fun leaderboardShowsThePlayersScoreAmongOthers() {
        val game = SignedIn().signIn()
        val boards = game.provider.leaderboards()
        // 100 is below the seeded 250, so this player ranks second.
        submit(game, "score", 100)

        val info = TestGame.awaitResult<Leaderboards.LeaderboardInfoResult> { cb -> boards.getLeaderboardInfo("high_scores") { cb(it) } }
        assertEquals(LeaderboardStatus.OK, info.status)
        assertEquals("high_scores", info.leaderboardInfo!!.leaderboardName)
        // The count of 2 is the seeded profile plus this one.
        assertEquals(2, info.leaderboardInfo!!.count)

        // A page size of 1 returns only the top entry. hasMoreAfterEnd shows there are entries
        // after it, where this player is.
        val top = entries { boards.getTopEntries("high_scores", 1, it) }
        assertEquals(LeaderboardStatus.OK, top.status)
        val first = top.leaderboardPage!!.leaderboardEntries.single()
        assertEquals(listOf(1, 250L, "USER-0004", "Robin"),
            listOf(first.rank, first.score, first.playerIdentity.playerId, first.playerIdentity.handle))
        assertTrue(top.leaderboardPage!!.hasMoreAfterEnd())

        // Paging forward one from the top page's end cursor lands on this player. Position and
        // rank are both 2 here.
        val next = entries { boards.getMoreEntries("high_scores", top.leaderboardPage!!.endCursor!!, 1, FetchDirection.AFTER, it) }
        val mine = next.leaderboardPage!!.leaderboardEntries.single()
        assertEquals(listOf(2, 2, 100L, "USER-0001"), listOf(mine.position, mine.rank, mine.score, mine.playerIdentity.playerId))
        assertTrue(next.leaderboardPage!!.hasMoreBeforeStart())

        // Paging back one from the new page's start cursor returns to USER-0004.
        val back = entries { boards.getMoreEntries("high_scores", next.leaderboardPage!!.startCursor!!, 1, FetchDirection.BEFORE, it) }
        assertEquals("USER-0004", back.leaderboardPage!!.leaderboardEntries.single().playerIdentity.playerId)

        // Asking for one entry around the current player returns only the player's own entry.
        val around = entries { boards.getEntriesAroundCurrentPlayer("high_scores", 1, it) }
        assertEquals(LeaderboardStatus.OK, around.status)
        assertEquals("USER-0001", around.leaderboardPage!!.leaderboardEntries.single().playerIdentity.playerId)

        // The direct lookup agrees with the paged one: rank 2, score 100.
        val entry = current(game, "high_scores")
        assertEquals(LeaderboardStatus.OK, entry.status)
        assertEquals(listOf(2, 100L, "USER-0001"), entry.leaderboardEntry!!.run { listOf(rank, score, playerIdentity.playerId) })
    }

    @Test
    fun unknownBoardsAndMissingEntriesAreReported() {
        val game = SignedIn().signIn()
        val boards = game.provider.leaderboards()
        val info = TestGame.awaitResult<Leaderboards.LeaderboardInfoResult> { cb -> boards.getLeaderboardInfo("no_such_board") { cb(it) } }
        assertEquals(LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, info.status)
        // Info, top entries and the current entry all report an unknown board the same way.
        assertEquals(LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, entries { boards.getTopEntries("no_such_board", 5, it) }.status)
        assertEquals(LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, current(game, "no_such_board").status)
        // Alex has no coins yet: no entry on the board built on them.
        assertEquals(LeaderboardStatus.ERROR_ENTRY_NOT_FOUND, current(game, "rich_list").status)
        // The around-player call fails the same way when the player has no entry on the board.
        assertEquals(LeaderboardStatus.ERROR_ENTRY_NOT_FOUND,
            entries { boards.getEntriesAroundCurrentPlayer("rich_list", 5, it) }.status)
        // A name of only a space is a validation error, not an unknown board.
        assertEquals(LeaderboardStatus.ERROR_VALIDATION, entries { boards.getTopEntries(" ", 5, it) }.status)
        // A stat the backend does not define.
        assertEquals(StatsStatus.ERROR_VALIDATION, submit(game, "no_such_stat", 1).status)
    }
}
