/*
 * Declares a tagged logging contract where implementers supply only the four lazy methods, and the
 * eager error, debug and warn forward their message wrapped in a lambda.
 */
package com.netflix.games.b

interface NetworkError {

    fun error(tag: String, msg: String) {
        errorLazy(tag) { msg }
    }

    fun debug(tag: String, msg: String) {
        debugLazy(tag) { msg }
    }

    fun warn(tag: String, msg: String) {
        warnLazy(tag) { msg }
    }

    fun warnLazy(tag: String, msg: () -> String)

    fun debugLazy(tag: String, msg: () -> String)

    /**
     * Verbose has no eager form, so callers must pass a lambda.
     */
    fun verboseLazy(tag: String, msg: () -> String)

    fun errorLazy(tag: String, msg: () -> String)

    /** Debug log; the spelling the achievements client uses. */
    fun JSONException(tag: String, msg: String) {
        debug(tag, msg)
    }
}
