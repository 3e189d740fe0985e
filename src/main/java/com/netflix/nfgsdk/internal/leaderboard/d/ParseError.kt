/*
 * Declares three logging hooks: one for a request with its service type and leaderboard name, one
 * that adds a response code for the same pair, and one for a failure status with its throwable.
 */
package com.netflix.nfgsdk.internal.leaderboard.d

import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.cl.model.game.LeaderboardService

/** Leaderboard client logging (mediaclient.util.l10n.ParseError implements it). */
interface ParseError {
    fun ParseError(requestType: LeaderboardService, leaderboardName: String)
    fun NoConnectionError(requestType: LeaderboardService, leaderboardName: String, responseCode: String)
    fun NoConnectionError(status: LeaderboardStatus, throwable: Throwable)
}
