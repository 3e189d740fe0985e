/*
 * One leaderboard row: position, rank, score and the player holding it.
 */
package com.netflix.android.api.leaderboard

import com.netflix.android.api.player.PlayerIdentity

interface LeaderboardEntry {
    val position: Int
    val rank: Int
    val score: Long
    val playerIdentity: PlayerIdentity
}
