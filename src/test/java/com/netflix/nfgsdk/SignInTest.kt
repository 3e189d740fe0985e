package com.netflix.nfgsdk

import com.netflix.nfgsdk.backend.BackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J2 checkUserAuth signing a player in, J6 login and J7 profile gate, against the backend stand-in.
 * Begins behind GameAppContext's constructor (GameAppContext.java:47-92) and the gameUserManager
 * agent's hidden lookup (mediaclient/service/user/Request.java:139), on a device with Widevine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowWidevineDrm::class, ShadowGameUserManagerInit::class])
class SignInTest {
    private lateinit var backend: BackendServer

    @Before
    fun startBackend() { backend = BackendServer.start() }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun checkUserAuthSignsInAndTheGameHearsTheChosenProfile() {
        val game = SignedIn().signIn(profile = "Alex")
        assertNull(game.states.first().currentProfile)
        assertEquals("USER-0001", game.states.last().currentProfile!!.playerId)
        assertEquals("visible", game.uiEvents.first())
    }
}
