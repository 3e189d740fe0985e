/*
 * Drives sign-in through the SignedIn helper: checkUserAuth opens the login screen and login fills
 * and sends the form. chooseProfile picks a profile on the gate and returns the gate activity.
 * Each test then polls with TestGame.pumpUntil until the game's reported state has a profile. The
 * tests cover the UI events and the gameplay session, phone numbers with and without a calling
 * code, a wrong password, and a PIN-locked profile. A fresh BackendServer is started before and
 * stopped after each test.
 */
package com.netflix.nfgsdk

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.netflix.nfgsdk.backend.BackendServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * checkUserAuth signing a player in, the UI-visible and UI-hidden events, login and the
 * profile gate, against the backend stand-in.
 * Begins behind GameAppContext's constructor (GameAppContext.java:47-92) and the gameUserManager
 * agent's hidden lookup (mediaclient/service/user/Request.java:139), on a device with Widevine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class, ShadowPlayServices::class, ShadowGameUserManagerInit::class])
class SignInTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() { backend = BackendServer.start() }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun checkUserAuthSignsInAndTheGameHearsTheChosenProfileAndTheUiEvents() {
        // states records each profile state the game hears. The first has no profile and the last
        // has Alex, USER-0001.
        val game = SignedIn().signIn(profile = "Alex")
        assertNull(game.states.first().currentProfile)
        assertEquals("USER-0001", game.states.last().currentProfile!!.playerId)
        assertEquals("visible", game.uiEvents.first())
        // The screens finished; the host stops them as Android does.
        for (screen in game.screens) if (screen.get().isFinishing) screen.pause().stop().destroy()
        // The hidden event only arrives once the finished screens have been destroyed, so it is
        // polled for rather than asserted at once.
        TestGame.pumpUntil("the UI-hidden event") { game.uiEvents.last() == "hidden" }

        // The game stayed in the foreground: its play session runs, and the background stops it.
        fun gameplay(type: String) = TestGame.clEvents().filter { it.startsWith("{") }.map(::JSONObject).filter { it.getString("type") == type }.map { it.getJSONObject("data") }
        // single() requires exactly one GameplayStart event in the client log, and its session id
        // is kept to match against the stop.
        val sessionId = gameplay("GameplayStart").single().getString("gpSessionId")
        // Moving the game activity to the background must log GameplayStop at once, since there is
        // no pump before the assert, with the same gpSessionId.
        game.gameActivity.pause().stop()
        assertEquals(sessionId, gameplay("GameplayStop").single().getString("gpSessionId"))
    }

    @Test
    fun aPhoneNumberSignsInWithItsCountrysCallingCode() {
        val game = SignedIn()
        val activity = game.checkUserAuth()
        val form = game.login(activity, "5559999", "secret123")
        val error = form.findViewById<TextView>(R.id.email_inline_error)!!
        val unknown = activity.getString(R.string.error_account_not_found_phone_inline)
        // The phone-specific message shows that 5559999 was read as a phone number, not an email.
        TestGame.pumpUntil("the unknown number's error") { error.isShown && error.text.toString() == unknown }
        // The country list has loaded by now: the number goes out with the device country's code.
        form.findViewById<TextView>(R.id.login_email)!!.text = "5550101"
        // The same form is sent again with a number the backend knows.
        form.findViewById<TextView>(R.id.login_action_btn)!!.performClick()
        game.chooseProfile("Alex")
        TestGame.pumpUntil("the signed-in state") { game.states.lastOrNull()?.currentProfile != null }
    }

    @Test
    fun aCountryChosenWithTheFlagStaysWhileTheNumberIsTyped() {
        val game = SignedIn()
        val activity = game.checkUserAuth()
        val form = game.login(activity, "5559999", "hunter22")
        TestGame.pumpUntil("the unknown number's error") { form.findViewById<View>(R.id.email_inline_error)!!.isShown }
        form.findViewById<View>(R.id.country_picker)!!.performClick()
        // Returns null until the selector dialog is shown and its list holds a clickable row with
        // a United Kingdom label, so pumpUntil can poll it.
        fun country(): View? = SignedIn.dialog(activity, "CountrySelectorTakeoverDialogFragment")?.view?.let(SignedIn::views)
            ?.firstOrNull { row -> row.hasOnClickListeners() && SignedIn.views(row).any { (it as? TextView)?.text?.startsWith("United Kingdom") == true } }
        TestGame.pumpUntil("the country list") { country() != null }
        country()!!.performClick()
        // The selector dialog closing shows that the choice was taken.
        TestGame.pumpUntil("the chosen country") { SignedIn.dialog(activity, "CountrySelectorTakeoverDialogFragment") == null }
        // The friend's number is listed under GB, and the device country's code would not find it.
        form.findViewById<TextView>(R.id.login_email)!!.text = "5550202"
        form.findViewById<TextView>(R.id.login_action_btn)!!.performClick()
        game.chooseProfile("Robin")
        TestGame.pumpUntil("the signed-in state") { game.states.lastOrNull()?.currentProfile != null }
    }

    /**
     * The de-rDE qualifier sets the device locale, and so its country, to Germany.
     */
    @Test
    @Config(qualifiers = "de-rDE")
    fun aNumberSignsInWhereTheDeviceCountryIsNotListed() {
        val game = SignedIn()
        val activity = game.checkUserAuth()
        val form = game.login(activity, "5559999", "secret123")
        TestGame.pumpUntil("the unknown number's error") { form.findViewById<View>(R.id.email_inline_error)!!.isShown }
        // The country list has loaded and holds no DE: the number goes out without a calling code.
        form.findViewById<TextView>(R.id.login_email)!!.text = "5550101"
        form.findViewById<TextView>(R.id.login_action_btn)!!.performClick()
        game.chooseProfile("Alex")
        TestGame.pumpUntil("the signed-in state") { game.states.lastOrNull()?.currentProfile != null }
    }

    @Test
    fun wrongPasswordAndLockedProfileTakeTheirErrorPaths() {
        val game = SignedIn()
        val activity = game.checkUserAuth()
        // The known email with a wrong password must show the inline password error, not an
        // account error.
        val form = game.login(activity, "player@example.com", "wrong-password")
        val passwordError = form.findViewById<TextView>(R.id.password_inline_error)!!
        TestGame.pumpUntil("the password error") { passwordError.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.error_incorrect_password_inline), passwordError.text.toString())

        form.findViewById<TextView>(R.id.login_password)!!.text = "secret123"
        // The password is corrected on the same form and the form is sent again.
        form.findViewById<TextView>(R.id.login_action_btn)!!.performClick()
        val gate = game.chooseProfile("Sam")
        TestGame.pumpUntil("the PIN dialog") { SignedIn.dialog(gate, "ProfilePinDialogFragment_TAG")?.view != null }
        val pinDialog = SignedIn.dialog(gate, "ProfilePinDialogFragment_TAG")!!.requireView()
        val pin = pinDialog.findViewById<TextView>(R.id.pin_input)!!
        fun submit(text: String) { pin.text = text; pin.onEditorAction(EditorInfo.IME_ACTION_DONE) }
        // An empty PIN is checked at once, with no pump, because nothing is sent.
        submit("")
        assertEquals("an empty PIN is not sent", View.VISIBLE, pin.visibility)
        // 9999 is refused: the error icon and message show, and the game still has no profile.
        submit("9999")
        TestGame.pumpUntil("the PIN error") { pinDialog.findViewById<View>(R.id.pin_ic_input_error)!!.visibility == View.VISIBLE }
        assertEquals(gate.getString(R.string.label_pin_error), pinDialog.findViewById<TextView>(R.id.pin_message)!!.text.toString())
        assertNull(game.states.last().currentProfile)

        // The right PIN, 1234, signs in Sam, who is USER-0002.
        submit("1234")
        TestGame.pumpUntil("the signed-in state") { game.states.last().currentProfile != null }
        assertEquals("USER-0002", game.states.last().currentProfile!!.playerId)
    }
}
