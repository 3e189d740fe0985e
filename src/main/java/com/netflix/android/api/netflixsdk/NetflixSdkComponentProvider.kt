/*
 * Groups the SDK with its feature interfaces and event handler registration; the game gets it from
 * NetflixSdkProvider and calls getNetflixSdk or a feature accessor rather than building any part
 * itself.
 */
package com.netflix.android.api.netflixsdk

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.events.NetflixSdkEventHandler
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.android.api.msg.NetflixMessaging
import com.netflix.android.api.player.NetflixPlayerIdentity
import com.netflix.android.api.stats.Stats
import com.netflix.games.achievements.Achievements

/** What [NetflixSdkProvider] hands the game: the SDK and its feature interfaces. */
interface NetflixSdkComponentProvider {
    fun getNetflixSdk(): NetflixSdk

    fun registerSdkEventHandler(handler: NetflixSdkEventHandler)

    fun cloudSave(): CloudSave

    fun leaderboards(): Leaderboards

    fun achievements(): Achievements

    fun stats(): Stats

    fun playerIdentity(): NetflixPlayerIdentity

    fun messaging(): NetflixMessaging
}
