package com.netflix.android.api.player

/** A player as other players see it. */
interface PlayerIdentity {
    val playerId: String
    val handle: String?
}
