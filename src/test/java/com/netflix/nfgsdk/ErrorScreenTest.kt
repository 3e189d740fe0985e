/*
 * Reaches the SDK error screen in one of two ways: a failed platform init, or a direct
 * onSdkInitFailed call. It then drives the screen's buttons. errorScreen() waits for the next
 * started activity and checks that it is SdkErrorActivity. It then builds that activity from the
 * same intent, so the status the SDK packed reaches the screen. Intents are read from
 * Robolectric's started-activity queue, so each one can be taken only once.
 */
package com.netflix.nfgsdk

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.util.StatusBundles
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
 * Error screen, opened by a failed platform init (checkUserAuth here fails as in
 * CheckUserAuthTest): try again meets the failure again and shows the screen anew, quit closes it,
 * and an update-required failure sends the player to the store. Begins behind GameAppContext's
 * constructor (GameAppContext.java:47-92).
 */
@RunWith(RobolectricTestRunner::class)
class ErrorScreenTest {
    private fun errorScreen(): SdkErrorActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        // The elvis keeps the first intent seen, because each read of nextStartedActivity removes
        // that intent from the queue.
        TestGame.pumpUntil("the error screen") { started = started ?: app.nextStartedActivity; started != null }
        assertEquals(SdkErrorActivity::class.java.name, started!!.component!!.className)
        return Robolectric.buildActivity(SdkErrorActivity::class.java, started).setup().get()
    }

    @Test
    fun tryAgainAfterAFailedInitShowsTheErrorAgainAndQuitClosesIt() {
        TestGame.start().getNetflixSdk().checkUserAuth(Robolectric.buildActivity(Activity::class.java).setup().get())
        val screen = errorScreen()
        // The code is taken from the same status the screen received, so the message must end with
        // that code formatted by R.string.error_code.
        val code = StatusBundles.statusFromIntent(screen.intent, 0).JSONException().AuthFailureError()
        val message = screen.findViewById<TextView>(R.id.messageTextView)!!.text.toString()
        assertTrue(message, message.endsWith(screen.getString(R.string.error_code, "$code")))
        // Try again finishes this screen. The retry then fails the same way and starts a fresh
        // one, which the next errorScreen() waits for.
        screen.findViewById<View>(R.id.primaryActionButton)!!.performClick()
        assertTrue(screen.isFinishing)

        val again = errorScreen()
        // The app is killed 200 ms later; the main looper is not advanced that far here.
        again.findViewById<View>(R.id.secondaryActionButton)!!.performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun updateRequiredSendsThePlayerToTheStore() {
        TestGame.start()
        val app = RuntimeEnvironment.getApplication()
        // This store intent is the one the update button is expected to start, and its data is
        // compared after the click.
        val store = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=${app.packageName}"))
        // Registers an activity for the market URI, so the package manager resolves the store
        // intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(store, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "com.android.vending"; name = "Store" } })
        // Calls onSdkInitFailed directly on the object from
        // GameAppContext.JSONException(app).values(), with no init run at all.
        GameAppContext.JSONException(app).values().onSdkInitFailed(NetflixStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED))
        val screen = Robolectric.buildActivity(SdkErrorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val update = screen.findViewById<TextView>(R.id.primaryActionButton)!!
        // For NGP_ACCESS_APP_UPDATE_REQUIRED, the primary button carries the update call-to-action
        // text instead of try again.
        assertEquals(screen.getString(R.string.error_game_update_cta), update.text.toString())
        update.performClick()
        assertEquals(store.data, shadowOf(app).nextStartedActivity.data)
    }
}
