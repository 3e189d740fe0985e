package com.netflix.games.achievements.uiInfra.api.models

/**
 * Whether the game has achievements: until it is known to have some, a returning network asks
 * for a refresh; once it has some, a profile change refreshes them.
 */
class NetworkError {
    @Volatile
    private var present = false

    /** Whether achievements are present. */
    fun ParseError(): Boolean = present

    /** Marks achievements as present. */
    fun AuthFailureError() {
        present = true
    }

    fun NetworkError(present: Boolean) {
        this.present = present
    }

    /** Whether a returning network should refresh at once. */
    fun NoConnectionError(): Boolean = !present

    /** Whether a profile change should refresh. */
    fun JSONException(): Boolean = present
}
