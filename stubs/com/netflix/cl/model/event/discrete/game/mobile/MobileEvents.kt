// Stand-in for the client-logging library's (com.netflix.cl.model.event.discrete.game.mobile) mobile game events.
package com.netflix.cl.model.event.discrete.game.mobile

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.DiscreteEventTracked
import com.netflix.cl.model.game.mobile.AuthType

class SignedInFailedWithErrors(
    val details: ErrorDetails?,
    val authType: AuthType?
) : DiscreteEventTracked("details" to details, "authType" to authType)

class AchievementNotificationShown(
    val gpSessionId: String?,
    val achievementIds: Array<String>?,
    val view: AppView?,
    val isModal: Boolean?,
    val trackingInfo: Any?
) : DiscreteEventTracked(
    "gpSessionId" to gpSessionId,
    "achievementIds" to achievementIds,
    "view" to view,
    "isModal" to isModal,
    "trackingInfo" to trackingInfo
)

class AchievementNotificationSelected(
    val gpSessionId: String?,
    val achievementIds: Array<String>?,
    val view: AppView?,
    val trackingInfo: Any?,
    val command: CommandValue?,
    val input: Any?
) : DiscreteEventTracked(
    "gpSessionId" to gpSessionId,
    "achievementIds" to achievementIds,
    "view" to view,
    "trackingInfo" to trackingInfo,
    "command" to command,
    "input" to input
)

class NetflixAccessButtonRequest(
    val gpSessionId: String?,
    val view: AppView?,
    val command: CommandValue?,
    val trackingInfo: Any?
) : DiscreteEventTracked("gpSessionId" to gpSessionId, "view" to view, "command" to command, "trackingInfo" to trackingInfo)
