package com.netflix.nfgsdk

import android.widget.TextView
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.nfgsdk.internal.GameAppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J10 Error screen, opened the way a failed platform init opens it (onSdkInitFailed); quit closes
 * it. Begins behind GameAppContext's constructor (GameAppContext.java:47-92).
 */
@RunWith(RobolectricTestRunner::class)
class ErrorScreenTest {
    @Test
    fun initFailureOpensTheErrorScreenAndQuitClosesIt() {
        TestGame.start()
        val app = RuntimeEnvironment.getApplication()
        GameAppContext.JSONException(app).values().onSdkInitFailed(NetflixStatus(StatusCode.INTERNAL_ERROR))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SdkErrorActivity::class.java.name, intent.component!!.className)

        val screen = Robolectric.buildActivity(SdkErrorActivity::class.java, intent).setup().get()
        val message = screen.findViewById<TextView>(R.id.messageTextView)!!.text.toString()
        assertTrue(message, message.endsWith(screen.getString(R.string.error_code, "-101")))
        // The app is killed 200 ms later; the main looper is not advanced that far here.
        screen.findViewById<android.view.View>(R.id.secondaryActionButton)!!.performClick()
        assertTrue(screen.isFinishing)
    }
}
