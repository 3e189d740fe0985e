package com.netflix.nfgsdk

import android.app.Activity
import android.content.Intent
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.util.StatusBundles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * checkUserAuth. Begins behind GameAppContext's constructor
 * (GameAppContext.java:47-92). Platform init fails here on the code's own paths: device auth finds
 * no Widevine DRM under Robolectric, and the gameUserManager agent's init stops at its hidden site
 * (mediaclient/service/user/Request.java:139); the failure goes to the error screen.
 */
@RunWith(RobolectricTestRunner::class)
class CheckUserAuthTest {
    private fun errorScreenIntent(): Intent {
        val sdk = TestGame.start().getNetflixSdk()
        sdk.checkUserAuth(Robolectric.buildActivity(Activity::class.java).setup().get())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        TestGame.pumpUntil("the error screen") {
            started = started ?: app.nextStartedActivity
            started != null
        }
        return started!!
    }

    @Test
    fun failedInitStartsTheErrorScreenWithTheFailure() {
        val intent = errorScreenIntent()
        assertEquals(SdkErrorActivity::class.java.name, intent.component!!.className)
        assertTrue(StatusBundles.statusFromIntent(intent, 0).ParseError())
    }
}
