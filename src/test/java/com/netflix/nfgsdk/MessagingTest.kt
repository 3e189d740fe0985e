package com.netflix.nfgsdk

import android.content.Context
import com.netflix.android.api.msg.NetflixMessaging.MessagingEventType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J16 Messaging: the push token is kept for registration, push events and deep links reach client
 * logging. Begins behind GameAppContext's constructor (GameAppContext.java:47-92).
 */
@RunWith(RobolectricTestRunner::class)
class MessagingTest {
    @Test
    fun pushTokenIsKeptAndMessagingEventsAreLogged() {
        val messaging = TestGame.start().messaging()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("nfxpref", Context.MODE_PRIVATE)

        messaging.onPushToken("push-token-1")
        TestGame.pumpUntil("the stored token") { prefs.getString("nf_push_token", null) == "push-token-1" }

        messaging.onDeeplinkReceived("https://game.example/level/3", true)
        messaging.onMessagingEvent(MessagingEventType.PushNotificationReceived, """{"title": "New level"}""")
        TestGame.pumpUntil("the push event") { TestGame.clEvents().any { "PushNotificationReceived" in it } }
        val event = TestGame.clEvents().last { "PushNotificationReceived" in it }
        assertTrue(event, "processedByGame=true" in event)
    }
}
