// Stand-in for the client-logging library's (com.netflix.cl.model.event.session) sessions and session-end events.
package com.netflix.cl.model.event.session

import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.Event

/** A span the logger opens with startSession and closes with endSession or cancelSession. */
abstract class Session(vararg fields: Pair<String, Any?>) : Event(*fields)

/** An event that closes the session it names. */
abstract class SessionEndedEvent(
    val session: Session,
    vararg fields: Pair<String, Any?>
) : Event(*fields)

class NavigationLevel(
    val view: AppView?,
    val trackingInfo: Any?
) : Session("view" to view, "trackingInfo" to trackingInfo)

class ProfileGuid(val profileGuid: String?) : Session("profileGuid" to profileGuid)

class ValidateInputRejected(
    validateInput: com.netflix.cl.model.event.session.action.ValidateInput,
    val error: String?
) : SessionEndedEvent(validateInput, "error" to error)
