package com.netflix.games.d

import org.json.JSONObject

/** The fields of a local notification the game scheduled, read from the JSON it handed over. */
class ScheduledNotification(jsonData: String) {
    private val json = JSONObject(jsonData)

    /** When the notification is due. */
    fun AuthFailureError(): String? = json.optString("scheduledTime").ifEmpty { null }

    /** The notification's id. */
    fun NoConnectionError(): String? = json.optString("notificationId").ifEmpty { null }
}

/** Reads a scheduled notification's fields, in the form the messaging service calls it. */
operator fun com.netflix.mediaclient.util.l10n.JSONException.invoke(jsonData: String) = ScheduledNotification(jsonData)
