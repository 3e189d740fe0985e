package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.android.api.player.PlayerIdentity

/** A player's public identity: the player id and the handle, if the player has one. */
data class AuthFailureError(
    override val playerId: String,
    override val handle: String?
) : PlayerIdentity
