/*
 * Calls the SDK's public API once from onCreate and prints each answer with an "[example]" prefix.
 * If creating the component provider throws, it reports the exception class and message and
 * returns before anything else runs. Otherwise it registers a handler whose three callbacks only
 * report, then calls the version, locale, event, breadcrumb, crash-config and auth methods. Last,
 * it asks the provider for cloud save slot ids, the top 10 of "weekly" and the current player.
 */
package com.netflix.example

import android.app.Activity
import android.os.Bundle
import com.netflix.android.api.events.NetflixSdkEventHandler
import com.netflix.android.api.netflixsdk.Locale
import com.netflix.android.api.netflixsdk.NetflixSdkComponentProvider
import com.netflix.android.api.netflixsdk.NetflixSdkProvider
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.games.events.Custom
import org.json.JSONObject

/** A game's part, and no more: obtain the SDK, register a handler, call the public API, print the answers. */
class ExampleGameActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throwable rather than Exception is caught, so errors raised while the SDK is created are
        // also reported here instead of escaping onCreate.
        val provider: NetflixSdkComponentProvider = try {
            NetflixSdkProvider.createNetflixSdkComponentProvider(this)
        } catch (e: Throwable) {
            report("start stopped: ${e.javaClass.name}: ${e.message}")
            return
        }
        val sdk = provider.getNetflixSdk()
        provider.registerSdkEventHandler(object : NetflixSdkEventHandler {
            override fun onNetflixUiVisible() = report("onNetflixUiVisible")

            override fun onNetflixUiHidden() = report("onNetflixUiHidden")

            override fun onUserStateChange(sdkState: NetflixSdkState) = report("onUserStateChange $sdkState")
        })
        report("sdk version: '${sdk.getSdkVersion()}'")
        sdk.setLocale(Locale("en", "US", null))
        sdk.logInGameEvent(Custom("levelStarted", JSONObject().put("level", 1)))
        sdk.sendCLEvent("GameLevelEvent", "{not json")
        sdk.leaveBreadcrumb("level 1 started")
        report("crash reporter config: ${sdk.getCrashReporterConfig()}")
        sdk.checkUserAuth(this)
        provider.cloudSave().getSlotIds { report("cloud save slot ids: $it") }
        provider.leaderboards().getTopEntries("weekly", 10) { report("leaderboard top entries: $it") }
        report("current player: ${provider.playerIdentity().currentPlayer}")
    }

    private fun report(line: String) {
        println("[example] $line")
    }
}
