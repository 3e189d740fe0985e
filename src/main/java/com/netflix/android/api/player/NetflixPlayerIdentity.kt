/*
 * Gives the current player, which may be null, and looks up other players by id, with the answer
 * coming back through a callback.
 */
package com.netflix.android.api.player

/** The current player and the identities of other players. */
interface NetflixPlayerIdentity {
    val currentPlayer: PlayerIdentity?

    fun getPlayerIdentities(playerIds: List<String>, callback: GetPlayerIdentitiesCallback)

    fun interface GetPlayerIdentitiesCallback {
        fun onGetPlayerIdentities(result: GetPlayerIdentitiesResult)
    }

    /**
     * The map, status and description are separate, so one request can return a
     * PlayerIdentityResult per entry, each with its own status; the map itself may be null.
     */
    class GetPlayerIdentitiesResult(
        @JvmField val identities: Map<String, PlayerIdentityResult>?,
        @JvmField val status: RequestStatus,
        @JvmField val description: String?
    ) {
        override fun toString(): String =
            "GetPlayerIdentitiesResult(status=$status, identities=$identities, description=$description)"
    }

    class PlayerIdentityResult(
        @JvmField val status: PlayerIdentityStatus,
        @JvmField val playerIdentity: PlayerIdentity?
    ) {
        override fun toString(): String = "PlayerIdentityResult(status=$status, playerIdentity=$playerIdentity)"
    }
}
