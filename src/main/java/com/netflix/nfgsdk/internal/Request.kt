/*
 * Decides what a game needs before it may play. A user who is not signed in is sent to sign-in,
 * one who must choose a profile gets the profile gate, and any other state goes to the backend
 * access check. Each branch calls the callback once: the first two report OK at once while their
 * flow runs, and the access check reports from the result handed to its lambda. A granted access
 * stores the returned tokens before the callback. A refusal shows the screen matching its status
 * code and reports that code.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfileGateReason

/**
 * The auth check with a network: sign-in or profile selection when they are needed, else the
 * game access check against the backend.
 */
class Request(
    private val context: Context,
    private val gameAppContext: GameAppContext,
    private val platform: NetflixPlatform,
    private val userAgent: UserAgent,
    private val gameSession: com.netflix.nfgsdk.internal.i.NetworkError
) : NoConnectionError {

    override fun NoConnectionError(callback: NoConnectionError.NetworkError) {
        when (userAgent.userState) {
            UserAgent.UserState.NotSignedIn -> {
                Log.ParseError(TAG, "not signed in, starting sign-in")
                userAgent.startSsoFlow()
                // OK is reported at once, with only the reason text marking this branch, so the
                // caller does not wait for sign-in to end.
                callback.onCheckUserAuth(StatusCode.OK, "notSignedIn")
            }
            UserAgent.UserState.SignedInForceSelectProfile -> {
                Log.ParseError(TAG, "profile must be selected")
                // The gate opens with the PIN-locked reason whatever caused the forced selection;
                // as with sign-in, OK follows at once.
                gameAppContext.values().showProfileGate(ProfileGateReason.currentProfilePinLocked)
                callback.onCheckUserAuth(StatusCode.OK, "selectProfile")
            }
            else -> checkGameAccess(callback)
        }
    }

    private fun checkGameAccess(callback: NoConnectionError.NetworkError) {
        val profile = userAgent.currentProfile
        // A missing NGP token is passed as empty text, while a missing profile passes a null gamer
        // token.
        val accessCheck = com.netflix.mediaclient.service.user.b.a.AuthFailureError(
            userAgent, gameSession.getNgpToken() ?: "", profile?.gamerAccessToken
        )
        accessCheck.checkGameAccess { result ->
            val status = accessStatus(accessCheck, result)
            // The tokens are stored before the callback, so code run from the callback sees them;
            // a null token skips its store.
            if (status.NetworkError()) {
                accessCheck.renewedAccessToken?.let { userAgent.onGamerAccessTokenRenewed(it) }
                accessCheck.grantedNgpToken?.let { gameSession.AuthFailureError(it) }
                callback.onCheckUserAuth(StatusCode.OK, "gameAccessGranted")
            } else {
                Log.ParseError(TAG, "game access refused: $status")
                showRefusal(status)
                // A refusal reports the status's own code rather than OK, after the refusal screen
                // is started.
                callback.onCheckUserAuth(status.JSONException(), "gameAccessRefused")
            }
        }
    }

    /** A denied access or a hit limit fails the check even when the call itself succeeded. */
    private fun accessStatus(
        accessCheck: com.netflix.mediaclient.service.user.b.a.AuthFailureError,
        result: Status
    ): Status {
        // A denied action outranks a limit, and either outranks the call's own result; e.g. a
        // successful call with limitReason set still yields the limit status.
        val deniedAction = accessCheck.deniedAction
        if (deniedAction != null) {
            return com.netflix.mediaclient.service.user.b.Request.limitActionStatus(deniedAction, accessCheck.deniedMessage)
        }
        // A reason or a message alone is enough to count as a limit.
        if (accessCheck.limitReason != null || accessCheck.limitMessage != null) {
            return com.netflix.mediaclient.service.user.b.Request.limitStatus(accessCheck.limitReason, accessCheck.limitMessage)
        }
        return result
    }

    private fun showRefusal(status: Status) {
        val ui = gameAppContext.values()
        // Three limit codes share the game-limit screen, two unknown-action codes share theirs,
        // and any other code goes to the generic error activity.
        when (status.JSONException()) {
            StatusCode.NGP_LIMIT_ONLINE_SLOTS_EXCEEDED,
            StatusCode.NGP_LIMIT_TOKENS_EXCEEDED,
            StatusCode.NGP_LIMIT_NO_SLOTS_AVAILABLE -> ui.onGameLimitExceeded(status)
            StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED -> ui.onAppUpdateRequired()
            StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION,
            StatusCode.NGP_LIMIT_ERROR_UNKNOWN_ACTION -> ui.onNpgCheckAccessUnknownAction(status)
            else -> ui.launchErrorActivityForStatus(status)
        }
    }

    companion object {
        private const val TAG = "nf_gameApp"
    }
}
