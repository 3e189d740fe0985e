/*
 * Builds one v value for database type Uri mapped to kotlin.Any, the same Kotlin mapping
 * EventSender uses for DateTime. JSONException.value() and NetworkError.ParseError() both return
 * it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.v

class LocalNotificationScheduled {
    companion object {
        val jsonException: JSONException = JSONException()

        private val localNotificationScheduledValue: v = v(
            databaseType = "Uri",
            kotlinType = "kotlin.Any"
        )
    }

    class JSONException {
        fun value(): v = localNotificationScheduledValue
    }

    // The type as the selections and callers read it.
    object NetworkError {
        fun ParseError() = localNotificationScheduledValue
    }
}
