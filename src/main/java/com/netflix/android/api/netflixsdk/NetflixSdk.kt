/*
 * Declares the core calls a game makes: auth and the menu and access button, which take an
 * Activity, plus crash reporter config, breadcrumbs, handled exceptions, in-game and CL events,
 * version and locale.
 */
package com.netflix.android.api.netflixsdk

import android.app.Activity
import com.netflix.android.api.common.CrashReporterConfig
import com.netflix.games.events.InGameEvent

/** The SDK as the game sees it. */
interface NetflixSdk {
    fun checkUserAuth(activity: Activity)

    fun hideNetflixMenu(activity: Activity)

    fun hideNetflixAccessButton(activity: Activity)

    fun showNetflixMenu(activity: Activity, location: Int)

    fun showNetflixAccessButton(activity: Activity)

    fun getCrashReporterConfig(): CrashReporterConfig

    fun leaveBreadcrumb(message: String)

    fun logInGameEvent(inGameEvent: InGameEvent)

    fun sendCLEvent(clTypeName: String, eventDataJson: String)

    fun getSdkVersion(): String

    fun setLocale(locale: Locale)

    fun logHandledException(throwable: Throwable)
}
