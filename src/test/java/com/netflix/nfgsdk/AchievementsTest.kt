/*
 * Drives the achievements API for a signed-in game against a local BackendServer that is started
 * before, and stopped after, every test. Each test gets its player from SignedIn().signIn(). It
 * then calls the API through helpers built on TestGame.awaitResult, so each assertion runs after
 * the callback has fired. The first test checks the locked state of each listed achievement before
 * and after unlocks. The second checks the unlock notification drawn over a plain activity, with
 * its logged event. The third checks the panel's intent and its cards.
 */
package com.netflix.nfgsdk

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.netflix.games.achievements.AchievementStatus
import com.netflix.games.achievements.AchievementsResult
import com.netflix.games.achievements.UnlockAchievementResult
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel
import com.netflix.nfgsdk.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Achievements for a signed-in player: the list and unlocks through the backend stand-in and
 * the local store, the unlock notification over the game, and the achievements panel. Begins
 * behind GameAppContext's constructor (GameAppContext.java:47-92) and the gameUserManager agent's
 * hidden lookup (mediaclient/service/user/Request.java:139), see [SignedIn].
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class, ShadowPlayServices::class, ShadowGameUserManagerInit::class])
class AchievementsTest {
    /**
     * Each test gets its own server instance.
     */
    private lateinit var backend: BackendServer
    @Before fun startBackend() { backend = BackendServer.start() }
    @After fun stopBackend() = backend.stop()

    /**
     * Each call asks the API again, so a second call sees unlocks made since the first.
     */
    private fun list(game: SignedIn) =
        TestGame.awaitResult<AchievementsResult> { cb -> game.provider.achievements().getAchievements { cb(it) } }

    private fun unlock(game: SignedIn, name: String) =
        TestGame.awaitResult<UnlockAchievementResult> { cb -> game.provider.achievements().unlockAchievement(name) { cb(it) } }

    @Test
    fun listAndUnlockGoThroughTheBackendAndTheStore() {
        val game = SignedIn().signIn()
        // The archived achievement the player never unlocked is not listed.
        assertEquals(mapOf("first_win" to true, "collector" to true, "secret_room" to true),
            list(game).achievements!!.associate { it.name to it.isLocked })

        // The unlock result carries the achievement itself, already marked unlocked.
        val unlocked = unlock(game, "first_win")
        assertEquals(AchievementStatus.OK, unlocked.status)
        assertEquals(false, unlocked.achievement!!.isLocked)
        // Already unlocked: answered from the store; unknown (or archived, hence not stored): refused.
        assertEquals(AchievementStatus.OK, unlock(game, "first_win").status)
        assertEquals(AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, unlock(game, "no_such_achievement").status)
        assertEquals(AchievementStatus.ERROR_UNKNOWN_ACHIEVEMENT, unlock(game, "retired").status)

        // Only first_win changed. The refused unlocks left the other entries locked.
        assertEquals(mapOf("first_win" to false, "collector" to true, "secret_room" to true),
            list(game).achievements!!.associate { it.name to it.isLocked })
    }

    @Test
    fun unlockShowsTheNotificationOverTheGame() {
        val game = SignedIn().signIn()
        // The notification is looked for inside this activity's content view.
        val gameActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(AchievementStatus.OK, unlock(game, "collector").status)

        // This is a lambda, so each poll re-reads the text of every view with id body under the
        // content view.
        val bodies = { SignedIn.views(gameActivity.findViewById<ViewGroup>(android.R.id.content)!!)
            .filter { it.id == R.id.body }.map { (it as TextView).text.toString() } }
        // The shown title is Collector, for the unlocked id collector. The logged event must name
        // both the event type and the id.
        TestGame.pumpUntil("the unlock notification") { "Collector" in bodies() }
        TestGame.pumpUntil("the shown event") {
            TestGame.clEvents().any { "AchievementNotificationShown" in it && "collector" in it }
        }
    }

    @Test
    fun showAchievementsPanelOpensThePlayersAchievements() {
        val game = SignedIn().signIn()
        assertEquals(AchievementStatus.OK, unlock(game, "first_win").status)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Each read of nextStartedActivity removes one start, so this drains them all. The next
        // start read is then the panel's.
        while (app.nextStartedActivity != null) { /* the sign-in's screens */ }

        game.provider.achievements().showAchievementsPanel()
        val intent = game.nextStarted("the achievements panel")
        assertEquals(AchievementsActivity::class.java.name, intent.component!!.className)

        // The panel is built from the intent the SDK sent, so whatever that intent carries reaches
        // the activity.
        val panel = Robolectric.buildActivity(AchievementsActivity::class.java, intent).setup().get()
        // The cards the panel's list holds (its views are laid out only as far as the screen reaches).
        val list = panel.findViewById<RecyclerView>(R.id.all_achievements_recycler_view)!!
        // The as? cast gives an empty set until an Epoxy adapter is attached, so polling keeps
        // going instead of failing.
        val titles = { (list.adapter as? EpoxyControllerAdapter)?.copyOfModels.orEmpty()
            .filterIsInstance<AchievementCardModel>().map { it.title }.toSet() }
        TestGame.pumpUntil("the player's achievements") { titles() == setOf("First win", "Collector", "Secret room") }
        // Three cards with only first_win unlocked give 1/3.
        assertEquals("1/3", panel.findViewById<TextView>(R.id.achievement_count)!!.text.toString())
    }
}
