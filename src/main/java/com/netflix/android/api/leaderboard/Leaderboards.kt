/*
 * Declares leaderboard reads by name: the current player's entry, entries around that player,
 * leaderboard info, the top entries, and paging from a cursor in a FetchDirection. Each result
 * goes to a single-method callback and pairs a LeaderboardStatus with a nullable payload.
 */
package com.netflix.android.api.leaderboard

import com.netflix.android.api.common.FetchDirection

/** Leaderboard reads; every result comes back through a callback on the main thread. */
interface Leaderboards {
    fun getCurrentPlayerEntry(leaderboardName: String, entryCallback: LeaderboardEntryCallback)

    fun getEntriesAroundCurrentPlayer(
        leaderboardName: String,
        maxEntries: Int,
        callback: LeaderboardEntriesCallback
    )

    fun getLeaderboardInfo(leaderboardName: String, callback: LeaderboardInfoCallback)

    /**
     * cursor is a non-null String while LeaderboardPage's cursors are nullable, so a null page
     * cursor has to be handled before this call.
     */
    fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: FetchDirection,
        callback: LeaderboardEntriesCallback
    )

    fun getTopEntries(leaderboardName: String, maxEntries: Int, callback: LeaderboardEntriesCallback)

    fun interface LeaderboardEntryCallback {
        fun onResult(result: LeaderboardEntryResult)
    }

    /**
     * Shared by the top, around-player and paging calls, so one handler can serve all three.
     */
    fun interface LeaderboardEntriesCallback {
        fun onResult(result: LeaderboardEntriesResult)
    }

    fun interface LeaderboardInfoCallback {
        fun onResult(result: LeaderboardInfoResult)
    }

    class LeaderboardEntryResult(
        @JvmField val leaderboardEntry: LeaderboardEntry?,
        @JvmField val status: LeaderboardStatus
    ) {
        override fun toString(): String = "LeaderboardEntryResult(status=$status, entry=$leaderboardEntry)"
    }

    class LeaderboardEntriesResult(
        @JvmField val leaderboardPage: LeaderboardPage?,
        @JvmField val status: LeaderboardStatus
    ) {
        override fun toString(): String = "LeaderboardEntriesResult(status=$status, page=$leaderboardPage)"
    }

    class LeaderboardInfoResult(
        @JvmField val leaderboardInfo: LeaderboardInfo?,
        @JvmField val status: LeaderboardStatus
    ) {
        override fun toString(): String = "LeaderboardInfoResult(status=$status, info=$leaderboardInfo)"
    }
}
