/*
 * Creates a single NetflixSdkImpl lazily with double-checked locking on a volatile field, then
 * wraps it in a new ComponentProvider on every call. Every provider forwards each method to that
 * same instance.
 */
package com.netflix.android.api.netflixsdk

import android.content.Context
import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.events.NetflixSdkEventHandler
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.android.api.player.NetflixPlayerIdentity
import com.netflix.android.api.stats.Stats
import com.netflix.games.achievements.Achievements
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.NetflixSdkImpl

/** The game's entry point: creates the SDK once per process and hands out its components. */
object NetflixSdkProvider {
    /**
     * Volatile, so a thread that reads a non-null sdk outside the lock also sees the instance
     * fully constructed.
     */
    @Volatile
    private var sdk: NetflixSdkImpl? = null

    @JvmStatic
    fun createNetflixSdkComponentProvider(context: Context): NetflixSdkComponentProvider =
        ComponentProvider(sdkFor(context))

    private fun sdkFor(context: Context): NetflixSdkImpl =
        sdk ?: synchronized(this) {
            // Checked again under the lock so that two threads passing the first check build only
            // one instance; once sdk is set, the context of later calls is not used.
            sdk ?: NetflixSdkImpl(GameAppContext.JSONException(context)).also { sdk = it }
        }

    private class ComponentProvider(private val sdk: NetflixSdkImpl) : NetflixSdkComponentProvider {
        override fun getNetflixSdk(): NetflixSdk = sdk

        override fun registerSdkEventHandler(handler: NetflixSdkEventHandler) =
            sdk.registerSdkEventHandler(handler)

        override fun cloudSave(): CloudSave = sdk.cloudSave()

        override fun leaderboards(): Leaderboards = sdk.leaderboards()

        override fun achievements(): Achievements = sdk.achievements()

        override fun stats(): Stats = sdk.stats()

        override fun playerIdentity(): NetflixPlayerIdentity = sdk.playerIdentity()

        override fun messaging(): NetflixMessaging = sdk.messaging()
    }
}
