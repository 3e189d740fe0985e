package com.netflix.games

/** Defaults of the game-feature clients. */
object NoConnectionError {
    /** How long a messaging token register or revoke may take, in milliseconds. */
    private const val MESSAGING_TIMEOUT_MS = 30_000L

    @JvmStatic
    fun ParseError(): Long = MESSAGING_TIMEOUT_MS
}
