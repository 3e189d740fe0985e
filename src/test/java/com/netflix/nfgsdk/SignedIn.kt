package com.netflix.nfgsdk

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.media.MediaDrm
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.netflix.android.api.events.NetflixSdkEventHandler
import com.netflix.android.api.netflixsdk.NetflixSdkComponentProvider
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.login.LoginDialogFragment
import com.netflix.mediaclient.ui.auth.welcome.WelcomeDialogFragment
import com.netflix.mediaclient.ui.profiles_gate.ProfileView
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.service.user.Request
import com.netflix.mediaclient.service.user.UserAgent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import java.util.UUID

/**
 * A game that signs a player in as one does: checkUserAuth, the login form, the profile gate.
 * Tests using it run with [ShadowWidevineDrm], [ShadowPlayServices] and [ShadowGameUserManagerInit]
 * (see there), on a device with Google Play services (for reCAPTCHA), against the backend stand-in.
 */
class SignedIn {
    val provider: NetflixSdkComponentProvider = TestGame.start()
    /** What the game's handler received. */
    val states = mutableListOf<NetflixSdkState>()
    val uiEvents = mutableListOf<String>()
    /** The SDK's screens it has shown. */
    val screens = mutableListOf<ActivityController<out Activity>>()
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    init {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.android.gms"; longVersionCode = 20200525 })
        provider.registerSdkEventHandler(object : NetflixSdkEventHandler {
            override fun onNetflixUiVisible() { uiEvents.add("visible") }
            override fun onNetflixUiHidden() { uiEvents.add("hidden") }
            override fun onUserStateChange(sdkState: NetflixSdkState) { states.add(sdkState) }
        })
    }

    fun nextStarted(what: String): Intent {
        var started: Intent? = null
        TestGame.pumpUntil(what) { started = started ?: app.nextStartedActivity; started != null }
        return started!!
    }

    /** The game's own activity, in the foreground from checkUserAuth on. */
    lateinit var gameActivity: ActivityController<Activity>

    /** checkUserAuth from the game's activity, up to the login screen it opens. */
    fun checkUserAuth(): SdkAuthActivity {
        gameActivity = Robolectric.buildActivity(Activity::class.java).setup()
        provider.getNetflixSdk().checkUserAuth(gameActivity.get())
        val login = nextStarted("the login screen")
        return Robolectric.buildActivity(SdkAuthActivity::class.java, login).setup().also { screens.add(it) }.get()
    }

    /** Types [email] and [password] into the login form and submits it; returns the form. */
    fun login(activity: SdkAuthActivity, email: String, password: String): View {
        TestGame.pumpUntil("the welcome screen") {
            // Where the device requirements are not met (as under Robolectric), a notice comes first.
            when (val notice = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }) {
                is android.app.AlertDialog -> notice.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
                is androidx.appcompat.app.AlertDialog -> notice.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            }
            dialog(activity, WelcomeDialogFragment.TAG)?.view != null
        }
        dialog(activity, WelcomeDialogFragment.TAG)!!.requireView().findViewById<TextView>(R.id.button)!!.performClick()
        TestGame.pumpUntil("the login form") { dialog(activity, LoginDialogFragment.TAG)?.view != null }
        val form = dialog(activity, LoginDialogFragment.TAG)!!.requireView()
        form.findViewById<TextView>(R.id.login_email)!!.text = email
        form.findViewById<TextView>(R.id.login_password)!!.text = password
        form.findViewById<TextView>(R.id.login_action_btn)!!.performClick()
        return form
    }

    /** Opens the profile gate the login leads to and taps the profile named [name]. */
    fun chooseProfile(name: String): ProfilesGateActivity {
        val gate = Robolectric.buildActivity(ProfilesGateActivity::class.java, nextStarted("the profile gate")).setup().also { screens.add(it) }.get()
        TestGame.pumpUntil("the profiles") { views(gate.window.decorView).any { it is ProfileView } }
        views(gate.window.decorView).filterIsInstance<ProfileView>().first { it.profileName.text == name }.performClick()
        return gate
    }

    /** Signs [email] in and chooses [profile]; waits until the game hears of it. */
    fun signIn(email: String = "player@example.com", password: String = "secret123", profile: String = "Alex"): SignedIn {
        login(checkUserAuth(), email, password)
        chooseProfile(profile)
        TestGame.pumpUntil("the signed-in state") { states.lastOrNull()?.currentProfile != null }
        return this
    }

    companion object {
        fun dialog(activity: FragmentActivity, tag: String): DialogFragment? =
            activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

        fun views(v: View): List<View> =
            listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    }
}

/**
 * The device's DRM, which the JVM host lacks: a Widevine MediaDrm that reports this device's
 * system id and unique id and keeps the properties set on it. Sessions, keys and crypto are not
 * stood in for (the MSL stand-in does no cryptography).
 */
@Implements(MediaDrm::class)
class ShadowWidevineDrm {
    private val properties = HashMap<String, String>(mapOf("systemId" to "4464"))

    @Implementation
    fun __constructor__(uuid: UUID) {}

    @Implementation
    fun getPropertyString(name: String): String? = properties[name]

    @Implementation
    fun setPropertyString(name: String, value: String) { properties[name] = value }

    @Implementation
    fun getPropertyByteArray(name: String): ByteArray? =
        if (name == "deviceUniqueId") "test-device-unique-id".toByteArray() else null

    @Implementation
    fun release() {}

    companion object {
        @JvmStatic
        @Implementation
        fun isCryptoSchemeSupported(uuid: UUID): Boolean = uuid == com.netflix.mediaclient.e.e.JSONException.AuthFailureError
    }
}

/**
 * The device's Google Play services, which the JVM host lacks: [SignedIn] installs its package
 * (the version reCAPTCHA needs), and the library's availability check, which also wants the Play
 * Store and the package signed by Google, answers success.
 */
@Implements(GoogleApiAvailability::class)
class ShadowPlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/**
 * Begins behind the hidden site of the gameUserManager agent's init
 * (mediaclient/service/user/Request.java:139, an agent requested by a hidden class): runs the
 * init's visible lines, the UserAgent lookup and the success report, and not the hidden lookup.
 */
@Implements(Request::class)
class ShadowGameUserManagerInit {
    @RealObject
    lateinit var agent: Request

    @Implementation
    fun TimeoutError() {
        Request::class.java.getDeclaredField("userAgent").apply { isAccessible = true }
            .set(agent, agent.a_().NetworkError(UserAgent::class.java))
        agent.ParseError(com.netflix.mediaclient.android.app.JSONException.NetworkError)
    }
}
