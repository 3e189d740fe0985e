/*
 * Answers the auth check when there is no network connection, choosing by the user agent's state.
 * A signed-in user passes only while the game session holds an NGP token. A user who must pick a
 * profile is shown the profile gate. Every other state opens the error screen. Each branch calls
 * the callback exactly once, with a StatusCode and a short reason string.
 */
package com.netflix.nfgsdk.internal

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfileGateReason

/**
 * The auth check without a network: a signed-in profile may play while the game session holds an
 * NGP token from an earlier online check.
 */
class values(
    private val context: Context,
    private val gameAppContext: GameAppContext,
    private val platform: NetflixPlatform,
    private val userAgent: UserAgent,
    private val gameSession: com.netflix.nfgsdk.internal.i.NetworkError
) : NoConnectionError {

    /**
     * The callback runs before this returns. The reason strings are what tell the two OK outcomes
     * apart.
     */
    override fun NoConnectionError(callback: NoConnectionError.NetworkError) {
        // This is fetched up front, though the token-present branch never uses it.
        val ui = gameAppContext.values()
        // Every UserState other than the two named here falls to the else branch.
        when (userAgent.userState) {
            UserAgent.UserState.SignedIn -> {
                // Only whether a token is present is checked, not its content.
                if (gameSession.getNgpToken() != null) {
                    callback.onCheckUserAuth(StatusCode.OK, "offlineTokenPresent")
                } else {
                    Log.ParseError(TAG, "offline and no NGP token")
                    // The UI hears of the expired token before the callback reports
                    // NO_CONNECTIVITY.
                    ui.onOfflineTokenExpired(NetflixStatus(StatusCode.NO_CONNECTIVITY))
                    callback.onCheckUserAuth(StatusCode.NO_CONNECTIVITY, "offlineTokenMissing")
                }
            }
            UserAgent.UserState.SignedInForceSelectProfile -> {
                // The check still reports OK here, after handing the player to the profile gate
                // with reason currentProfilePinLocked.
                ui.showProfileGate(ProfileGateReason.currentProfilePinLocked)
                callback.onCheckUserAuth(StatusCode.OK, "selectProfile")
            }
            else -> {
                Log.ParseError(TAG, "offline and not signed in")
                // Unlike the missing-token case, this opens the error activity instead of
                // reporting an expired token.
                ui.launchErrorActivityForStatus(NetflixStatus(StatusCode.NO_CONNECTIVITY))
                callback.onCheckUserAuth(StatusCode.NO_CONNECTIVITY, "notSignedInOffline")
            }
        }
    }

    companion object {
        private const val TAG = "nf_gameAppOffline"
    }
}
