package com.netflix.nfgsdk.internal.leaderboard.e

/** The requests and helpers under the names LeaderboardImpl uses. */
typealias JSONException = RequestCurrentPlayerEntry
typealias NoConnectionError = RequestLeaderboardInfo
typealias LeaderboardUtils = NetworkError

suspend fun RequestCurrentPlayerEntry.AuthFailureError() = fetchCurrentPlayerEntry()
