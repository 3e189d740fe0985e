package com.netflix.msl.client

/**
 * A source the game-play tracker is made for.
 */
interface AuthFailureError {
    fun EventSender(): Any?
}
