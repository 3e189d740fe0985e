package com.netflix.nfgsdk.internal.leaderboard.c

import com.netflix.android.api.leaderboard.LeaderboardPage
import com.netflix.android.api.leaderboard.LeaderboardStatus

/** A page of leaderboard entries, or the status that stopped it. */
class AuthFailureError @JvmOverloads constructor(
    val status: LeaderboardStatus,
    val page: LeaderboardPage? = null
) {
    fun NoConnectionError() = status
    fun ParseError() = page
}
