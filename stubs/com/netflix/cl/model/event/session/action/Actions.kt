// Stand-in for the client-logging library's (com.netflix.cl.model.event.session.action) action sessions.
package com.netflix.cl.model.event.session.action

import com.netflix.cl.model.AppView
import com.netflix.cl.model.InputKind
import com.netflix.cl.model.ProfileSettings
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEndedEvent

class ValidateInput(
    val view: AppView?,
    val inputKind: InputKind?,
    val inputValue: String?,
    val trackingInfo: Any?,
    val command: Any?
) : Session(
    "view" to view,
    "inputKind" to inputKind,
    "inputValue" to inputValue,
    "trackingInfo" to trackingInfo,
    "command" to command
)

class EditProfile(
    val view: AppView?,
    val profileGuid: String?,
    val trackingInfo: Any?,
    val profileSettings: ProfileSettings?,
    val command: Any?,
    val input: Any?
) : Session(
    "view" to view,
    "profileGuid" to profileGuid,
    "trackingInfo" to trackingInfo,
    "profileSettings" to profileSettings,
    "command" to command,
    "input" to input
)

class ActionFailed(
    action: EditProfile,
    val error: String?
) : SessionEndedEvent(action, "error" to error)
