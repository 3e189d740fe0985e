/*
 * Carries one page of leaderboard entries with its start and end cursors. The next and previous
 * flags stay private and reach callers only through the two LeaderboardPage queries about entries
 * beyond either end.
 */
package com.netflix.nfgsdk.internal.leaderboard.c

import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.leaderboard.LeaderboardPage

data class NetworkError(
    override val startCursor: String?,
    override val endCursor: String?,
    private val hasNextPage: Boolean,
    private val hasPreviousPage: Boolean,
    override val leaderboardEntries: List<LeaderboardEntry>
) : LeaderboardPage {

    /**
     * True when more entries exist after endCursor.
     */
    override fun hasMoreAfterEnd(): Boolean = hasNextPage

    override fun hasMoreBeforeStart(): Boolean = hasPreviousPage

    override fun toString(): String =
        "LeaderboardPageImpl(startCursor=$startCursor, endCursor=$endCursor, hasNextPage=$hasNextPage, " +
            "hasPreviousPage=$hasPreviousPage, leaderboardEntries=$leaderboardEntries)"
}
