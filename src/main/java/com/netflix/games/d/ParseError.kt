/*
 * Declares the two client calls. Each NoConnectionError overload forwards to one of them, picked
 * by its parameters: one string, or an event plus JSON.
 */
package com.netflix.games.d

/** The messaging client behind NetflixMessaging (MessagingClientImpl implements it). */
interface ParseError {
    fun registerMessagingToken(messagingToken: String)

    fun notifyMessagingEvent(messagingEvent: AuthFailureError, jsonData: String)

    fun NoConnectionError(messagingToken: String) = registerMessagingToken(messagingToken)

    fun NoConnectionError(messagingEvent: AuthFailureError, jsonData: String) = notifyMessagingEvent(messagingEvent, jsonData)
}
