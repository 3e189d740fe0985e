package com.netflix.mediaclient.ui.api

import android.app.Activity
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

/** What the SDK's services ask of its UI: the screens to show and the menu popup. */
interface SdkUiApi {
    fun showLoginPasswordUi()
    fun showAchievementsPanel()
    fun createMenuView(userAgent: UserAgent?, activity: Activity, location: Int)
    fun hideNetflixMenu()
    fun startAchievementNotifications()
    fun launchErrorActivityForStatus(status: Status)
    fun onAppUpdateRequired()
    fun onGameLimitExceeded(status: Status)
    fun onNpgCheckAccessUnknownAction(status: Status)
    fun onOfflineTokenExpired(status: Status)
    fun onSdkInitFailed(status: Status)
    fun showProfileGate(reason: ProfileGateReason)
}
