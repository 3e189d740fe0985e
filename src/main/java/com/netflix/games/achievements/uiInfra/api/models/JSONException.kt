package com.netflix.games.achievements.uiInfra.api.models

/**
 * A part of the SDK's achievements UI (the activities and the unlock notifications implement it);
 * its two objects are the kinds an achievements filter asks for.
 */
interface JSONException {
    /** Unlocked achievements. */
    object ParseError : JSONException {
        val ParseError: ParseError get() = this
    }

    /** Locked achievements, hidden ones included. */
    object JSONException_2 : JSONException {
        val ParseError: JSONException_2 get() = this
    }
}
