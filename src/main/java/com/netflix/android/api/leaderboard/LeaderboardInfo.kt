/*
 * A leaderboard's name, which may be null, and its count.
 */
package com.netflix.android.api.leaderboard

interface LeaderboardInfo {
    val leaderboardName: String?
    val count: Int
}
