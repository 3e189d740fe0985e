/*
 * One page of entries, its nullable edge cursors, and whether more entries lie beyond either edge.
 */
package com.netflix.android.api.leaderboard

interface LeaderboardPage {
    val startCursor: String?
    val endCursor: String?
    val leaderboardEntries: List<LeaderboardEntry>

    fun hasMoreAfterEnd(): Boolean

    fun hasMoreBeforeStart(): Boolean
}
