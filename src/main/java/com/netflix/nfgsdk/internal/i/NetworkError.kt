package com.netflix.nfgsdk.internal.i

import com.netflix.android.api.events.NetflixSdkEventHandler
import com.netflix.android.api.netflixsdk.NetflixSdkState
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The game session agent ("gameSession"): the game-play session (started in the foreground,
 * stopped in the background) and the NGP token the access checks use.
 */
class NetworkError(
    clientContext: PlatformClientContext,
    dependencies: List<String>
) : com.netflix.mediaclient.service.JSONException(clientContext, dependencies), NetflixSdkEventHandler {

    private val gamePlay = com.netflix.msl.client.d.NetworkError()

    override fun AuthFailureError(): String = NAME

    override fun TimeoutError() {
        // The foreground listener is attached only now and hears only changes: a game already in
        // the foreground starts its play session here.
        if (a_().AuthFailureError().AuthFailureError()) values()
        ParseError(com.netflix.mediaclient.android.app.JSONException.NetworkError)
    }

    /** The game-play session id. */
    fun sendPriority(): String? = gamePlay.NetworkError()

    /** The NGP token of the signed-in profile, or null when there is none. */
    fun getNgpToken(): String? =
        com.netflix.mediaclient.util.eventAdded.ParseError(c_(), PREF_NGP_TOKEN, null as String?)

    /** Stores the NGP token; null drops it (a profile change makes it stale). */
    fun AuthFailureError(ngpToken: String?) {
        if (ngpToken == null) {
            com.netflix.mediaclient.util.eventAdded.AuthFailureError(c_(), PREF_NGP_TOKEN)
        } else {
            com.netflix.mediaclient.util.eventAdded.NoConnectionError(c_(), PREF_NGP_TOKEN, ngpToken)
        }
    }

    /** The game came to the foreground: game play starts. */
    fun values() {
        gamePlay.AuthFailureError()
    }

    /** The game went to the background: game play stops. */
    fun Request() {
        gamePlay.ParseError()
    }

    /** Clears the offline (NGP) token, at logout. */
    fun VolleyError() {
        Log.NetworkError(TAG, "clearing offline token")
        AuthFailureError(null)
    }

    override fun onNetflixUiVisible() {
        Log.NetworkError(TAG, "onNetflixUiVisible session=" + sendPriority())
    }

    override fun onNetflixUiHidden() {
        Log.NetworkError(TAG, "onNetflixUiHidden session=" + sendPriority())
    }

    override fun onUserStateChange(sdkState: NetflixSdkState) {
        Log.NetworkError(TAG, "onUserStateChange session=" + sendPriority())
    }

    companion object {
        const val NAME = "gameSession"
        private const val TAG = "nf_gameSession"
        private const val PREF_NGP_TOKEN = "nf_ngp_offline_token"
    }
}
