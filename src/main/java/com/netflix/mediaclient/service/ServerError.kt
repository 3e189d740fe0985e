/*
 * Starts the game features agent. TimeoutError hands the current user agent to a shared
 * game-features object on an IO coroutine and logs any failure instead of throwing. It then
 * reports through the inherited ParseError call without waiting for that coroutine.
 */
package com.netflix.mediaclient.service

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServerError(
    clientContext: PlatformClientContext,
    dependencies: List<String>
) : JSONException(clientContext, dependencies) {
    /**
     * Built once at construction, so every TimeoutError run and every sendPriority caller share
     * this one instance.
     */
    private val gameFeatures =
        com.netflix.games.achievements.ParseError(clientContext.JSONException())

    override fun AuthFailureError(): String = "Game Features Agent"

    override fun TimeoutError() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                Log.NetworkError("nf_gameFeaturesAgent", "Init game features")
                // If the result is not a UserAgent, the cast below throws ClassCastException, and
                // the catch logs it.
                val agent = a_().JSONException("user")
                sendPriority().JSONException(agent as UserAgent)
            } catch (e: Exception) {
                Log.AuthFailureError("nf_gameFeaturesAgent", e, "Game features init failed")
            }
        }
        ParseError(com.netflix.mediaclient.android.app.JSONException.NetworkError)
    }

    internal fun sendPriority(): com.netflix.games.achievements.ParseError = gameFeatures

    companion object ParseError
}
