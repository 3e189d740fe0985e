package com.netflix.games

import com.netflix.mediaclient.Log

/** The logger the game-feature clients share; it writes to the SDK log. */
class JSONException : com.netflix.games.b.NetworkError {
    override fun warnLazy(tag: String, msg: () -> String) {
        Log.NoConnectionError(tag, msg())
    }

    override fun debugLazy(tag: String, msg: () -> String) {
        Log.d(tag, msg())
    }

    override fun verboseLazy(tag: String, msg: () -> String) {
        Log.AuthFailureError(tag, msg())
    }

    override fun errorLazy(tag: String, msg: () -> String) {
        Log.e(tag, msg())
    }
}
