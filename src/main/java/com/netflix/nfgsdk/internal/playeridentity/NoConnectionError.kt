package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.mediaclient.Log

/**
 * Reports player lookups through [cl]: the current-player read and the lookup of other players by
 * id. Failures go to CL; requests and successes are only logged.
 */
class NoConnectionError(private val cl: JSONException) {

    /** The current-player read: the player found, or the reason none was. */
    fun NoConnectionError(player: com.netflix.games.a.NetworkError?, error: String?, sessionInfo: String?) {
        if (error != null) {
            cl.NoConnectionError(error, sessionInfo)
        } else {
            Log.NetworkError(TAG, "current player ${player?.NoConnectionError()} (session $sessionInfo)")
        }
    }

    /** A lookup of other players by id, before it is sent. */
    fun NoConnectionError(ids: List<String>, sessionInfo: String?) {
        Log.NetworkError(TAG, "player lookup $ids (session $sessionInfo)")
    }

    /** The outcome of a lookup: anything but OK is reported with its description. */
    fun JSONException(result: com.netflix.games.a.NoConnectionError, sessionInfo: String?) {
        val status = result.JSONException()
        if (status != com.netflix.games.a.NoConnectionError.AuthFailureError.OK) {
            cl.NoConnectionError("${status.name}: ${result.NoConnectionError()}", sessionInfo)
        } else {
            Log.NetworkError(TAG, "player lookup found ${result.ParseError()?.size} (session $sessionInfo)")
        }
    }

    companion object {
        private const val TAG = "nf_player_identity"
    }
}
