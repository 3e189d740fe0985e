package com.netflix.nfgsdk.internal

import com.netflix.mediaclient.StatusCode

/**
 * The game app's auth check: what the signed-in state allows the game to do now.
 */
interface NoConnectionError {

    /** Told once the check is done. */
    interface NetworkError {
        fun onCheckUserAuth(statusCode: StatusCode, logReason: String?)
    }

    /** Runs the check and reports to the callback. */
    fun NoConnectionError(callback: NetworkError)
}
