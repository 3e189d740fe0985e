/*
 * Opens SdkAuthActivity with no signed-in user and walks through the welcome and login dialogs.
 * dialog() looks up a DialogFragment by tag on every call, so the polling loops see fragments
 * added later. The first poll dismisses any showing notice by its positive button, on each pass,
 * until the welcome dialog has a view. The welcome button then opens the login form. Submitting
 * that form empty must show both inline errors.
 */
package com.netflix.nfgsdk

import android.content.DialogInterface
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.WelcomeDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Login: the welcome screen leads to the login form, which refuses empty input. Begins behind
 * GameAppContext's constructor (GameAppContext.java:47-92); no user is signed in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreenTest {
    @Test
    fun welcomeLeadsToLoginWhichRefusesEmptyInput() {
        TestGame.start()
        // The activity is built with no intent extras; everything shown comes from its own start.
        val activity = Robolectric.buildActivity(SdkAuthActivity::class.java).setup().get()
        fun dialog(tag: String): DialogFragment? =
            activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
        TestGame.pumpUntil("the welcome screen") {
            // Where the device requirements are not met (as under Robolectric), a notice comes first.
            when (val notice = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) {
                is android.app.AlertDialog -> notice.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
                is androidx.appcompat.app.AlertDialog -> notice.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            }
            // A fragment is found before its view exists, so the wait is on the view, not the
            // fragment.
            dialog(WelcomeDialogFragment.TAG)?.view != null
        }

        dialog(WelcomeDialogFragment.TAG)!!.requireView().findViewById<TextView>(R.id.button)!!.performClick()
        TestGame.pumpUntil("the login form") { dialog(LoginDialogFragment.TAG)?.view != null }

        val login = dialog(LoginDialogFragment.TAG)!!.requireView()
        // Both fields are empty here, so each is refused.
        login.findViewById<TextView>(R.id.login_action_btn)!!.performClick()
        val emailError = login.findViewById<TextView>(R.id.email_inline_error)!!
        assertEquals(activity.getString(R.string.invalid_email), emailError.text.toString())
        // The text alone is not enough; the email error must also be visible.
        assertTrue("the email error shows", emailError.isShown)
        assertEquals(activity.getString(R.string.label_password_inline_error),
            login.findViewById<TextView>(R.id.password_inline_error)!!.text.toString())
    }
}
