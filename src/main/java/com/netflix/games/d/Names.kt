package com.netflix.games.d

/** The messaging types under the names MessagingClientImpl uses. */
typealias `Request$ResourceLocationType` = MessagingToken
typealias MessagingClient = ParseError
typealias MessagingEvent = AuthFailureError
typealias MessagingStore = Request
typealias InternalMessagingEventNotifier = NoConnectionError
typealias NotificationsSettings = valueOf
