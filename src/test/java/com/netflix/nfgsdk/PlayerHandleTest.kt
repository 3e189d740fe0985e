package com.netflix.nfgsdk

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.netflix.android.api.player.NetflixPlayerIdentity.GetPlayerIdentitiesResult
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.identity.interstitial.InterstitialDialogFragment
import com.netflix.nfgsdk.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Player handle: a profile without a handle (Sam, PIN 1234) gets the handle screen
 * (IdentityActivity / IdentityFragment / IdentityViewModel), whose interstitial cards open from the
 * description; typed handles are checked locally (length, characters) and by the backend
 * (CheckHandleAvailabilityRequest: taken, available), and the handle is set
 * (SetHandleRequest), which the player identity API then reports. Begins behind GameAppContext's
 * constructor (GameAppContext.java:47-92), the gameUserManager agent's hidden lookup
 * (mediaclient/service/user/Request.java:139) and, for the identity look-up, the players client's
 * hidden sites (games/c/NetworkError.kt:65, games/a/VolleyError.kt, games/a/sendPriority.kt), as
 * [PlayerIdentityTest]. A refused handle change carries an alert whose adapter hides its field
 * names (graphql/data/fragment/EventSender.kt), so that path stops there and is not checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class, ShadowPlayServices::class, ShadowGameUserManagerInit::class, ShadowGamesWiring::class,
    ShadowPlayerStore::class, ShadowPlayerService::class])
class PlayerHandleTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() { backend = BackendServer.start() }

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main looper, its clock included (the check waits 300 ms), until [cond] holds. */
    private fun pump(what: String, cond: () -> Boolean) =
        TestGame.pumpUntil(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); cond() }

    @Test
    fun aProfileWithoutHandleChecksAndSetsOne() {
        val game = SignedIn()
        game.login(game.checkUserAuth(), "player@example.com", "secret123")
        val gate = game.chooseProfile("Sam")
        pump("the PIN dialog") { SignedIn.dialog(gate, "ProfilePinDialogFragment_TAG")?.view != null }
        val pin = SignedIn.views(SignedIn.dialog(gate, "ProfilePinDialogFragment_TAG")!!.requireView()).filterIsInstance<EditText>().first()
        pin.setText("1234")
        pin.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // The handle screen is started once the switch to Sam is done; other screens start before it.
        var intent = game.nextStarted("the handle screen")
        while (intent.component?.className != IdentityActivity::class.java.name) intent = game.nextStarted("the handle screen")
        val screen = Robolectric.buildActivity(IdentityActivity::class.java, intent).setup().get()
        val desc = screen.findViewById<TextView>(R.id.handle_desc)!!
        pump("Sam's profile on the handle screen") { desc.text.contains("Sam") }

        desc.performClick()
        pump("the interstitial cards") { SignedIn.dialog(screen, InterstitialDialogFragment.TAG)?.view != null }
        val cards = SignedIn.dialog(screen, InterstitialDialogFragment.TAG)!!.requireView()
        repeat(2) { cards.findViewById<View>(R.id.next_button)!!.performClick(); pump("the next card") { true } }
        cards.findViewById<View>(R.id.done_button)!!.apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        pump("the cards closed") { SignedIn.dialog(screen, InterstitialDialogFragment.TAG) == null }

        val input = screen.findViewById<EditText>(R.id.handle_input_field)!!
        val label = screen.findViewById<TextView>(R.id.handle_helper_text)!!
        val save = screen.findViewById<TextView>(R.id.handle_creation_button)!!
        fun type(handle: String, vararg expected: String) {
            input.setText(handle)
            pump("${expected.toList()} for $handle") { label.text.toString() in expected }
        }
        type("ab", screen.getString(R.string.handle_error_dialog_message_short, 3))
        type("no-dash", screen.getString(R.string.handle_error_invalid_character))
        type("Alex", screen.getString(R.string.handle_error_not_available))
        assertFalse(save.isEnabled)
        type("Sammy", screen.getString(R.string.handle_available_text))
        save.performClick()
        pump("the saved handle") { screen.isFinishing }
        val sam = TestGame.awaitResult<GetPlayerIdentitiesResult> { cb ->
            game.provider.playerIdentity().getPlayerIdentities(listOf("USER-0002")) { cb(it) } }
        assertEquals("Sammy", sam.identities!!["USER-0002"]!!.playerIdentity!!.handle)
    }
}
