// Stand-in for the client-logging library's (com.netflix.cl.model.event.discrete.game) game events.
package com.netflix.cl.model.event.discrete.game

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.DiscreteEventTracked
import com.netflix.cl.model.game.AuthType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.LeaderboardService

class ErrorOccurred(
    val error: ErrorType?,
    val details: ErrorDetails?,
    val playSessionId: String?
) : DiscreteEventTracked("error" to error, "details" to details, "playSessionId" to playSessionId)

class SignInFailed(val authType: AuthType?) : DiscreteEventTracked("authType" to authType)

class SignInSucceeded(val authType: AuthType?) : DiscreteEventTracked("authType" to authType)

class SignedOut : DiscreteEventTracked()

class GameplayStart(val gpSessionId: String?) : DiscreteEventTracked("gpSessionId" to gpSessionId)

class GameHeartbeat(
    val duration: Long,
    val gpSessionId: String?
) : DiscreteEventTracked("duration" to duration, "gpSessionId" to gpSessionId)

class GameplayStop(
    val duration: Long,
    val gpSessionId: String?
) : DiscreteEventTracked("duration" to duration, "gpSessionId" to gpSessionId)

class LeaderboardEventStarted(
    val leaderboardName: String?,
    val service: LeaderboardService?,
    val gpSessionId: String?
) : DiscreteEventTracked("leaderboardName" to leaderboardName, "service" to service, "gpSessionId" to gpSessionId)

class LeaderboardEventCompleted(
    val leaderboardName: String?,
    val service: LeaderboardService?,
    val responseCode: String?,
    val gpSessionId: String?
) : DiscreteEventTracked(
    "leaderboardName" to leaderboardName,
    "service" to service,
    "responseCode" to responseCode,
    "gpSessionId" to gpSessionId
)

class PlayerStateEvent(
    val currentProfileGuid: String?,
    val previousProfileGuid: String?,
    val gpSessionId: String?
) : DiscreteEventTracked(
    "currentProfileGuid" to currentProfileGuid,
    "previousProfileGuid" to previousProfileGuid,
    "gpSessionId" to gpSessionId
)

class PlayerStateRequested(val gpSessionId: String?) : DiscreteEventTracked("gpSessionId" to gpSessionId)
