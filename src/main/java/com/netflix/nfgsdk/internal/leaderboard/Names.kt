package com.netflix.nfgsdk.internal.leaderboard

/** The leaderboards that NetflixSdkImpl.leaderboards() builds. */
typealias JSONException = LeaderboardImpl

/** A leaderboard failure as reported to CL: the service and leaderboard name, and the cause. */
class LeaderboardException(failureId: String, cause: Throwable) : Exception(failureId, cause)

/** The info request's entry point, in the form LeaderboardImpl calls it. */
suspend fun com.netflix.nfgsdk.internal.leaderboard.e.RequestLeaderboardInfo.NoConnectionError() = fetchInfo()

/** The result fields under the names LeaderboardImpl reads. */
val com.netflix.android.api.leaderboard.Leaderboards.LeaderboardEntriesResult.page get() = leaderboardPage

val com.netflix.android.api.leaderboard.Leaderboards.LeaderboardInfoResult.info get() = leaderboardInfo
