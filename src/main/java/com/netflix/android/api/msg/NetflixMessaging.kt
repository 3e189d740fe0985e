/*
 * Takes what the game forwards: deep links with whether the game handled them, messaging events
 * with JSON data, and the push device token.
 */
package com.netflix.android.api.msg

/** Push notifications and deep links passed on by the game. */
interface NetflixMessaging {
    fun onDeeplinkReceived(deepLinkURL: String, processedByGame: Boolean)

    fun onMessagingEvent(eventType: MessagingEventType, jsonData: String)

    fun onPushToken(pushDeviceToken: String)

    enum class MessagingEventType {
        PushNotificationReceived,
        PushNotificationPresented,
        PushNotificationAcknowledged,
        PushNotificationDismissed,
        PushNotificationIgnored,
        LocalNotificationScheduled
    }
}
