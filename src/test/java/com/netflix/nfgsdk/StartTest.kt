/*
 * Starts the SDK through TestGame and asks NetflixSdkProvider for it again. It checks that both
 * calls give the same NetflixSdkImpl, which holds the application's GameAppContext and
 * NetflixPlatformProvider's platform, and that this platform has an agent under each of ten names.
 */
package com.netflix.nfgsdk

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.NetflixSdkImpl
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Start: the game obtains the SDK from NetflixSdkProvider; the SDK builds the platform and its
 * agents. Begins behind GameAppContext's constructor (GameAppContext.java:47-92), see [TestGame].
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun providerCreatesTheSdkOnceWithItsPlatform() {
        val sdk = TestGame.start().getNetflixSdk()
        // A second request for the same application must give back the first SDK; assertSame below
        // fails if a new one is built.
        val again = com.netflix.android.api.netflixsdk.NetflixSdkProvider
            .createNetflixSdkComponentProvider(RuntimeEnvironment.getApplication()).getNetflixSdk()

        assertTrue(sdk is NetflixSdkImpl)
        assertSame(sdk, again)
        assertSame(GameAppContext.JSONException(RuntimeEnvironment.getApplication()), (sdk as NetflixSdkImpl).gameAppContext())
        val platform = NetflixPlatformProvider.getNetflixPlatform()
        assertSame(platform, sdk.netflixPlatform())
        // Each name is looked up through the platform's NoConnectionError() and its
        // JSONException(name); a null fails with the name in the message.
        for (name in listOf("config", "logging", "network", "deviceAuth", "msl", "user", "gameUserManager",
                "Game Features Agent", "Synthetic Allocation Agent", "gameSession")) {
            assertNotNull("agent $name", platform!!.NoConnectionError().JSONException(name))
        }
    }
}
