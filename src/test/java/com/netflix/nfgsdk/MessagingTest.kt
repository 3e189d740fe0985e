package com.netflix.nfgsdk

import android.content.Context
import com.netflix.android.api.msg.NetflixMessaging.MessagingEventType
import android.app.NotificationManager
import com.netflix.nfgsdk.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Messaging: the push token is kept for registration, push events and deep links reach client
 * logging; signed in, the token registers push consent with the backend while notifications are
 * enabled and revokes it when they are not. Begins behind GameAppContext's constructor
 * (GameAppContext.java:47-92); signed in, also behind the gameUserManager agent's hidden lookup
 * (mediaclient/service/user/Request.java:139).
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

    @Test
    @Config(shadows = [ShadowWidevineDrm::class, ShadowPlayServices::class, ShadowGameUserManagerInit::class])
    fun signedInPushTokenRegistersAndRevokesPushConsent() {
        val backend = BackendServer.start()
        try {
            val game = SignedIn().signIn()
            // The backend's answers, as the SDK logs the GraphQL responses it receives.
            val answers = { ShadowLog.getLogsForTag("nf_volley_apolloMslVolleyRequest").map { it.msg }
                .filter { it.startsWith("GraphQLResponse") && "PushConsent" in it } }
            val messaging = game.provider.messaging()
            fun push(token: String): String {
                val before = answers().size
                messaging.onPushToken(token)
                TestGame.pumpUntil("the backend's answer") { answers().size > before }
                return answers()[before].substringAfter("GraphQLResponse: ")
            }
            assertEquals("""{"data":{"registerPushConsent":{"infos":[{"success":true}]}}}""", push("push-token-1"))
            val notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
            shadowOf(notifications).setNotificationsEnabled(false)
            assertEquals("""{"data":{"revokePushConsent":{"infos":[{"success":true}]}}}""", push("push-token-1"))
            assertEquals("""{"data":{"revokePushConsent":{"infos":[{"success":false}]}}}""", push("push-token-1"))
        } finally {
            backend.stop()
        }
    }
}
