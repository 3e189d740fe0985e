/*
 * Represents one leaderboard entry with its position, rank and score.
 */
package com.netflix.nfgsdk.internal.leaderboard.c

import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.player.PlayerIdentity

internal data class NoConnectionError(
    override val position: Int,
    override val rank: Int,
    override val score: Long,
    private val playerId: String,
    private val handle: String?
) : LeaderboardEntry {

    /**
     * Built once from playerId and handle when the entry is constructed; those two values stay
     * private and reach callers only through this identity.
     */
    override val playerIdentity: PlayerIdentity = com.netflix.nfgsdk.internal.playeridentity.AuthFailureError(
        playerId,
        handle
    )

    override fun toString(): String =
        "LeaderboardEntryImpl(position=$position, rank=$rank, score=$score, playerId=$playerId, handle=$handle)"
}
