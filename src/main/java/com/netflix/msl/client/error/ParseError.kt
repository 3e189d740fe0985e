package com.netflix.msl.client.error

import java.util.UUID

/**
 * The id source of the game-play sessions: a start after a stop opens a new session id; a start
 * while a session runs keeps its id.
 */
class ParseError {
    private var sessionId: String? = null
    private var running = false

    /** Starts a session, with a new id unless one is running. */
    @Synchronized
    fun NetworkError() {
        if (!running || sessionId == null) {
            sessionId = UUID.randomUUID().toString()
            running = true
        }
    }

    /** The current session id (a new one if none was started). */
    @Synchronized
    fun AuthFailureError(): String {
        return sessionId ?: UUID.randomUUID().toString().also { sessionId = it }
    }

    /** Stops the session; the next start opens a new one. */
    @Synchronized
    fun ParseError() {
        running = false
    }
}
