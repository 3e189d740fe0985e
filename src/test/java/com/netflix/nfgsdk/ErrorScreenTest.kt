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
 * it, and an update-required failure sends the player to the store. Begins behind GameAppContext's constructor (GameAppContext.java:47-92).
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

    @Test
    fun updateRequiredSendsThePlayerToTheStore() {
        TestGame.start()
        val app = RuntimeEnvironment.getApplication()
        val store = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=${app.packageName}"))
        shadowOf(app.packageManager).addResolveInfoForIntent(store, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" } })
        GameAppContext.JSONException(app).values().onSdkInitFailed(NetflixStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED))
        val screen = Robolectric.buildActivity(SdkErrorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val update = screen.findViewById<TextView>(R.id.primaryActionButton)!!
        assertEquals(screen.getString(R.string.error_game_update_cta), update.text.toString())
        update.performClick()
        assertEquals(store.data, shadowOf(app).nextStartedActivity.data)
    }
}
