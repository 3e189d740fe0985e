// Stand-in for the client-logging library's (com.netflix.cl.model.event.discrete) one-off events.
package com.netflix.cl.model.event.discrete

import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.Event
import org.json.JSONObject

abstract class DiscreteEventTracked(vararg fields: Pair<String, Any?>) : Event(*fields)

class DebugEvent(val data: JSONObject?) : DiscreteEventTracked("data" to data)

class ExceptionOccurred(
    val isFatal: Boolean?,
    val error: String?
) : DiscreteEventTracked("isFatal" to isFatal, "error" to error)

class Presented(
    val view: AppView?,
    val isModal: Boolean?,
    val trackingInfo: Any?
) : DiscreteEventTracked("view" to view, "isModal" to isModal, "trackingInfo" to trackingInfo)

class LocalNotificationScheduled(
    val scheduledTime: Any?,
    val notificationId: Any?,
    val timestamp: Any?,
    val nflxHeader: Any?
) : DiscreteEventTracked(
    "scheduledTime" to scheduledTime,
    "notificationId" to notificationId,
    "timestamp" to timestamp,
    "nflxHeader" to nflxHeader
)

class PushNotificationReceived(
    val delay: Any?,
    val timestamp: Any?,
    val nflxHeader: Any?
) : DiscreteEventTracked("delay" to delay, "timestamp" to timestamp, "nflxHeader" to nflxHeader)

class PushNotificationPresented(
    val timestamp: Any?,
    val nflxHeader: Any?
) : DiscreteEventTracked("timestamp" to timestamp, "nflxHeader" to nflxHeader)

class PushNotificationAcknowledged(
    val timestamp: Any?,
    val nflxHeader: Any?
) : DiscreteEventTracked("timestamp" to timestamp, "nflxHeader" to nflxHeader)

class PushNotificationDismissed(
    val timestamp: Any?,
    val nflxHeader: Any?
) : DiscreteEventTracked("timestamp" to timestamp, "nflxHeader" to nflxHeader)
