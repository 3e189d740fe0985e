/*
 * Implements the SDK's UI entry points by starting the auth, achievements and error activities
 * against one application context taken from the game app context. It also manages a single
 * Netflix access button popup. createMenuView builds the popup lazily and shows it only when the
 * popup reports it is ready; hideNetflixMenu hides it and drops the reference. Every step is
 * reported through the injected SdkUICL. The status callbacks funnel into
 * launchErrorActivityForStatus, and achievement notifications are created at most once.
 */
package com.netflix.mediaclient.ui.impl

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.netflix.games.achievements.uiInfra.api.models.JSONException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.ServerError
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.game.GamesMenuPopupWindow
import com.netflix.mediaclient.util.removeExclusiveContext
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.c.a.e.ParseError

class SdkUiImpl(
    val gameAppContext: GameAppContext,
    private val sdkUILogger: SdkUICL
) : SdkUiApi {

    override fun showLoginPasswordUi() {
        SdkAuthActivity.startSdkAuthActivity(appContext)
    }

    override fun showAchievementsPanel() {
        AchievementsActivity.startAchievementsActivity(context = appContext, newTask = true)
    }

    override fun createMenuView(
        userAgent: UserAgent?,
        activity: Activity,
        location: Int
    ) {
        // The popup is built on the first call, or on the first call after hideNetflixMenu cleared
        // it, and is bound to the activity passed at that moment. The trailing lambda logs the
        // presented event whenever the popup invokes it.
        menuPopupWindow ?: run {
            menuPopupWindow = GamesMenuPopupWindow(activity) {
                sdkUILogger.logNetflixAccessButtonPresented()
            }
        }
        // Comparing with == true treats a null popup the same as one that is not ready. Readiness
        // is judged from the userAgent, which may be null. The show request is logged before show
        // is called; otherwise a SHOW_NOT_READY error is logged with the current play session id.
        if (menuPopupWindow?.isReadyToShowGamesMenu(userAgent = userAgent) == true) {
            sdkUILogger.logShowNetflixAccessButtonApi()
            menuPopupWindow?.show(
                userAgent = userAgent,
                activity = activity,
                location = location
            )
        } else {
            sdkUILogger.logNetflixAccessButtonApiError(
                message = "SHOW_NOT_READY",
                gamePlaySessionId = NetflixPlatformProvider.gamePlaySessionId
            )
        }
    }

    override fun hideNetflixMenu() {
        Log.ParseError(LogTag, "hideNetflixMenu popupWindow dismiss")
        // If no popup exists, this logs HIDE_WINDOW_NOT_PRESENT instead of a hide request. For
        // example, calling hide twice in a row logs a hide request and then this error.
        if (menuPopupWindow != null) {
            menuPopupWindow?.hide()
            sdkUILogger.logHideNetflixAccessButtonApi()
        } else {
            sdkUILogger.logNetflixAccessButtonApiError(
                message = "HIDE_WINDOW_NOT_PRESENT",
                gamePlaySessionId = NetflixPlatformProvider.gamePlaySessionId
            )
        }
        // The reference is cleared in both branches, so the next createMenuView constructs a fresh
        // popup for whatever activity it receives.
        menuPopupWindow = null
    }

    override fun startAchievementNotifications() {
        val authenticatedContext =
            NetflixPlatformProvider.netflixPlatform?.lifetimeContext?.authenticatedGameContext
        // Without an authenticated game context the request is silently ignored, and a later call
        // can still start the notifications.
        if (authenticatedContext != null) {
            // This guard keeps a single notifications instance for the lifetime of this object;
            // repeated calls only log.
            if (achievementNotifications == null) {
                achievementNotifications = ParseError(
                    authenticatedContext,
                    NetflixPlatformProvider.gamePlaySessionId,
                    appContext
                )
            } else {
                Log.NetworkError(
                    LogTag,
                    "achievementNotifications already started, ignore request"
                )
            }
        }
    }

    override fun launchErrorActivityForStatus(status: Status) {
        Log.ParseError(LogTag, "launchErrorActivityForStatus $status")
        // The status and a new Bundle go to the helper, and that same Bundle becomes the error
        // activity's arguments.
        val args = Bundle()
        removeExclusiveContext.ParseError(status, args)
        SdkErrorActivity.startSdkErrorActivity(appContext, args)
    }

    override fun onAppUpdateRequired() {
        Log.ParseError(LogTag, "onAppUpdateRequired")
        // Unlike the other callbacks, this one takes no status from the caller and always shows
        // the same fixed ServerError.
        val status: ServerError = com.netflix.mediaclient.android.app.JSONException.getAllSnapshotsToSend
        launchErrorActivityForStatus(status = status)
    }

    override fun onGameLimitExceeded(status: Status) {
        Log.JSONException(LogTag, "onGameLimitExceeded")
        launchErrorActivityForStatus(status = status)
    }

    override fun onNpgCheckAccessUnknownAction(status: Status) {
        Log.ParseError(LogTag, "onNpgCheckAccessUnknownAction $status")
        launchErrorActivityForStatus(status = status)
    }

    override fun onOfflineTokenExpired(status: Status) {
        launchErrorActivityForStatus(status = status)
    }

    override fun onSdkInitFailed(status: Status) {
        Log.ParseError(LogTag, "onSdkInitFailed $status")
        launchErrorActivityForStatus(status = status)
    }

    override fun showProfileGate(reason: ProfileGateReason) {
        Log.NetworkError(LogTag, "Show profile gate")
        SdkAuthActivity.startSdkAuthActivityForProfileGate(
            context = appContext,
            reason = reason
        )
    }

    companion object {
        private const val LogTag = "sdkUiImpl"
    }

    /**
     * This is set during construction, and every activity start in this class uses it rather than
     * an Activity. That is why achievements are started with newTask = true.
     */
    private val appContext: Context = gameAppContext.JSONException()

    /**
     * The Netflix access button popup window; created on the first [createMenuView] call
     * and cleared by [hideNetflixMenu].
     */
    private var menuPopupWindow: GamesMenuPopupWindow? = null

    /**
     * Achievement notifications, started at most once by [startAchievementNotifications].
     */
    private var achievementNotifications: JSONException? = null
}
