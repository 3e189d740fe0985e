/*
 * Signs a player in through login and the profile gate, then reads currentPlayer before and after
 * a profile is chosen. It also looks up other players' identities through getPlayerIdentities. The
 * backend is started before each test and stopped after it.
 */
package com.netflix.nfgsdk

import com.netflix.android.api.player.NetflixPlayerIdentity.GetPlayerIdentitiesResult
import com.netflix.android.api.player.PlayerIdentityStatus
import com.netflix.android.api.player.RequestStatus
import com.netflix.nfgsdk.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Player identity: `currentPlayer` and `getPlayerIdentities(ids)` of a signed-in game, against the
 * backend stand-in. Begins behind GameAppContext's constructor (GameAppContext.java:47-92), the
 * gameUserManager agent's hidden lookup (mediaclient/service/user/Request.java:139), the same hidden
 * agent lookup in the games wiring (games/c/NetworkError.kt:65, see [ShadowGamesWiring]) and the
 * reflective game-session calls of the player store and service (games/a/VolleyError.kt,
 * games/a/sendPriority.kt, see [ShadowPlayerStore] and [ShadowPlayerService]).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class, ShadowPlayServices::class, ShadowGameUserManagerInit::class, ShadowGamesWiring::class,
    ShadowPlayerStore::class, ShadowPlayerService::class])
class PlayerIdentityTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() { backend = BackendServer.start() }

    @After
    fun stopBackend() = backend.stop()

    /**
     * Uses TestGame.awaitResult to turn the callback form of getPlayerIdentities into a return
     * value.
     */
    private fun lookUp(game: SignedIn, ids: List<String>) = TestGame.awaitResult<GetPlayerIdentitiesResult> { cb ->
        game.provider.playerIdentity().getPlayerIdentities(ids) { cb(it) }
    }

    @Test
    fun currentPlayerAndOtherPlayersIdentities() {
        val game = SignedIn()
        game.login(game.checkUserAuth(), "player@example.com", "secret123")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Waits until some activity, the profile gate, has been started. This way the null
        // currentPlayer is checked after login but before any profile is chosen.
        TestGame.pumpUntil("the profile gate") { app.peekNextStartedActivity() != null }
        assertNull(game.provider.playerIdentity().currentPlayer)

        game.chooseProfile("Alex")
        TestGame.pumpUntil("the signed-in state") { game.states.lastOrNull()?.currentProfile != null }
        val me = game.provider.playerIdentity().currentPlayer!!
        assertEquals("USER-0001", me.playerId)
        assertEquals("Alex", me.handle)

        // Mixes a known id, an unknown id and Sam's id in one request. Each id gets its own status
        // while the request as a whole stays OK, so one missing or unavailable player does not
        // fail the others.
        val result = lookUp(game, listOf("USER-0004", "USER-9999", "USER-0002"))
        assertEquals(RequestStatus.OK, result.status)
        assertEquals("Robin", result.identities!!["USER-0004"]!!.playerIdentity!!.handle)
        assertEquals(PlayerIdentityStatus.NOT_FOUND, result.identities!!["USER-9999"]!!.status)
        assertEquals(PlayerIdentityStatus.UNAVAILABLE, result.identities!!["USER-0002"]!!.status)
        // An empty id list still answers OK, with an empty map rather than null.
        val none = lookUp(game, emptyList())
        assertEquals(RequestStatus.OK, none.status)
        assertTrue(none.identities!!.isEmpty())
    }
}
