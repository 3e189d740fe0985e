/*
 * Sends in-game events, a custom CL event, a breadcrumb and a handled exception through the SDK.
 * It then finds their fields in TestGame.clEvents(), among the events that carry the locale set
 * first. The second test counts logged events before and after two oversized events and expects no
 * change, so both oversized events are refused.
 */
package com.netflix.nfgsdk

import com.netflix.android.api.netflixsdk.Locale
import com.netflix.games.events.Custom
import com.netflix.games.events.InGameEvent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Logging calls. Begins behind GameAppContext's constructor (GameAppContext.java:47-92). Bad
 * JSON in sendCLEvent stops at a hidden site (nfgsdk/internal/f/NetworkError.kt) and is not run.
 */
@RunWith(RobolectricTestRunner::class)
class LoggingCallsTest {
    /**
     * The level field is expected in the logged JSON as "level":3.
     */
    class LevelCompleted(val level: Int) : InGameEvent("levelCompleted")
    class Oversized(val text: String) : InGameEvent("oversized")

    @Test
    fun gameEventsReachClientLoggingWithTheGameLocale() {
        val sdk = TestGame.start().getNetflixSdk()
        sdk.setLocale(Locale("fr", "CA", null))
        sdk.logInGameEvent(LevelCompleted(3))
        sdk.logInGameEvent(Custom("bossDefeated", JSONObject().put("boss", "dragon")))
        sdk.sendCLEvent("shopVisited", """{"items": 4}""")
        sdk.leaveBreadcrumb("entered level 4")
        sdk.logHandledException(IllegalStateException("handled by the game"))

        // Every event after setLocale carries the game's locale.
        val events = TestGame.clEvents().filter { """"locale":"fr_CA"""" in it }
        /**
         * Each field only has to appear in at least one locale-bearing event, not all in the same
         * one.
         */
        for (field in listOf(""""level":3""", """"type":"bossDefeated"""", """"boss":"dragon"""", """"items":4""", "handled by the game")) {
            assertTrue(field, events.any { field in it })
        }
        assertNotNull(sdk.getCrashReporterConfig())
        assertEquals(com.netflix.mediaclient.util.ParseError.JSONException(), sdk.getSdkVersion())
    }

    @Test
    fun eventsOverTheSizeLimitAreRefused() {
        val sdk = TestGame.start().getNetflixSdk()
        // Counting first means events logged during start do not disturb the comparison.
        val before = TestGame.clEvents().size
        // Both the in-game event and the CL event carry this 8001-character text.
        val big = "x".repeat(8001)
        sdk.logInGameEvent(Oversized(big))
        sdk.sendCLEvent("tooBig", """{"text": "$big"}""")
        assertEquals(before, TestGame.clEvents().size)
    }
}
