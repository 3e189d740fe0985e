package com.netflix.nfgsdk

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.netflix.mediaclient.ui.game.GamesMenuView
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.web_view.AccountWebViewActivity
import com.netflix.nfgsdk.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import c.b.a.e.b_2
import c.b.a.e.u
import com.apollographql.apollo3.api.json.JsonReader
import com.netflix.nfgsdk.internal.graphql.data.EventSender
import com.netflix.nfgsdk.internal.graphql.data.e.logEvent
import sun.misc.Unsafe
import org.robolectric.shadows.ShadowDialog

/**
 * Menu screens and the menu once a player is signed in: showNetflixMenu opens the menu popup,
 * whose tap opens the settings (MenuActivity / MenuFragment / MenuSettingsViewModel /
 * MenuSettingsRepository): the current profile, the device's ESN, the account page opened with an
 * auto-login token from the backend, switching to a PIN-locked profile, and signing out.
 * Begins behind GameAppContext's constructor (GameAppContext.java:47-92) and the gameUserManager
 * agent's hidden lookup (mediaclient/service/user/Request.java:139), like [SignInTest], and the
 * hidden field name of the logout answer's success adapter (see [ShadowLogoutSuccessAdapter]).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class, ShadowPlayServices::class, ShadowGameUserManagerInit::class, ShadowLogoutSuccessAdapter::class])
class MenuSettingsTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() { backend = BackendServer.start() }

    @After
    fun stopBackend() = backend.stop()

    /** The next activity started for [cls], past the others started before it. */
    private fun started(game: SignedIn, cls: Class<*>): Intent {
        var intent = game.nextStarted(cls.simpleName)
        while (intent.component?.className != cls.name) { intent = game.nextStarted(cls.simpleName) }
        return intent
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    /** showNetflixMenu on the game's activity, then a tap on the menu: the settings screen. */
    private fun openSettings(game: SignedIn): MenuActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        game.provider.getNetflixSdk().showNetflixMenu(Robolectric.buildActivity(Activity::class.java).setup().get(), 1)
        TestGame.pumpUntil("the menu popup") { app.latestPopupWindow?.contentView is GamesMenuView }
        app.latestPopupWindow.contentView.performClick()
        return Robolectric.buildActivity(MenuActivity::class.java, started(game, MenuActivity::class.java)).setup().get()
    }

    @Test
    fun settingsShowProfileAndEsnOpenAccountPageSwitchProfileAndSignOut() {
        val game = SignedIn().signIn()
        val menu = openSettings(game)
        val root = menu.window.decorView
        // The device the backend knows by its ESN (the MSL entity identity it was sent).
        val esn = (BackendServer::class.java.getDeclaredField("sessions").apply { isAccessible = true }
            .get(backend) as Map<*, *>).keys.single()
        TestGame.pumpUntil("the profile and the ESN") {
            text(root, R.id.profile_name) == "Alex" && text(root, R.id.deviceEsn) == "ESN: $esn"
        }
        // Sam can be switched to; the kids profile is left out.
        assertTrue(root.findViewById<View>(R.id.switch_profile_button)!!.isEnabled)

        // The account page opens in the app with an auto-login token the backend created.
        root.findViewById<View>(R.id.account_settings)!!.performClick()
        val page = started(game, AccountWebViewActivity::class.java)
        assertTrue(page.getStringExtra("url")!!, page.getStringExtra("url")!!.matches(Regex(".*/account\\?nftoken=ALT-[0-9a-f-]{36}")))

        // Switching to Sam, whose profile is locked, asks for the PIN first; the game hears the switch.
        root.findViewById<View>(R.id.switch_profile_button)!!.performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Sam", picker.listView.adapter.getItem(0).toString())
        picker.listView.performItemClick(null, 0, 0)
        TestGame.pumpUntil("the PIN dialog") { SignedIn.dialog(menu, "ProfilePinDialogFragment_TAG")?.view != null }
        val pin = SignedIn.dialog(menu, "ProfilePinDialogFragment_TAG")!!.requireView().findViewById<TextView>(R.id.pin_input)!!
        pin.text = "1234"
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE)
        TestGame.pumpUntil("the switch to Sam") { game.states.last().currentProfile?.playerId == "USER-0002" }
        // Sam has no handle and the backend requires one: the handle creation flow opens.
        started(game, IdentityActivity::class.java)
        menu.finish()

        // Signing out from the settings: the game hears it has no profile, and the menu closes.
        val again = openSettings(game)
        TestGame.pumpUntil("Sam in the settings") { text(again.window.decorView, R.id.profile_name) == "Sam" }
        again.window.decorView.findViewById<View>(R.id.signOutSetting)!!.performClick()
        TestGame.pumpUntil("the sign-out") { game.states.last().currentProfile == null && again.isFinishing }
    }
}

/**
 * Begins behind the hidden field name of the logout answer's success adapter
 * (graphql/data/e/LogEvent.kt, AuthFailureErrorAdapter.names): reads the visible `__typename`;
 * the hidden field is not read, a test value stands for it.
 */
@Implements(logEvent.AuthFailureErrorAdapter::class)
class ShadowLogoutSuccessAdapter {
    @Implementation
    fun fromJson(reader: JsonReader, customScalarAdapters: u): EventSender.AuthFailureError {
        var typename: String? = null
        while (reader.selectName(listOf("__typename")) == 0) typename = b_2.a_4.fromJson(reader, customScalarAdapters)
        return EventSender.AuthFailureError(typename!!, "test-detail")
    }

    companion object {
        /** The object's instance, made without the initializer that holds the hidden site. */
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
            val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
            val field = logEvent.AuthFailureErrorAdapter::class.java.getDeclaredField("INSTANCE")
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field),
                unsafe.allocateInstance(logEvent.AuthFailureErrorAdapter::class.java))
        }
    }
}
