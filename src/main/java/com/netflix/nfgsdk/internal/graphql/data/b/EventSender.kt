/*
 * Builds one v value for database type DateTime mapped to kotlin.Any. The instance method value()
 * and the companion's NoConnectionError() both return that same shared value.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.v

class EventSender {
    companion object {
        val authFailureError: AuthFailureError = AuthFailureError()

        private val eventSenderValue: v = v(
            databaseType = "DateTime",
            kotlinType = "kotlin.Any"
        )
    }

    class AuthFailureError {
        fun value(): v = eventSenderValue
        companion object {
            fun NoConnectionError() = eventSenderValue
        }
    }
}
