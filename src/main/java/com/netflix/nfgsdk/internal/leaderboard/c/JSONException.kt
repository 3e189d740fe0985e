/*
 * Holds a leaderboard's name and entry count as an immutable value implementing LeaderboardInfo.
 */
package com.netflix.nfgsdk.internal.leaderboard.c

import com.netflix.android.api.leaderboard.LeaderboardInfo

data class JSONException(
    override val leaderboardName: String?,
    override val count: Int
) : LeaderboardInfo {

    override fun toString(): String =
        "LeaderboardInfoImpl(leaderboardName=$leaderboardName, count=$count)"
}
