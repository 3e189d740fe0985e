/*
 * Holds a leaderboard entry's position, rank and untyped stat value, plus the player. The player
 * is a typename wrapper around the publicUser fragment (addContext), which holds the player's id
 * and handle.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment leaderboardEntry: one entry of a leaderboard and its player.
 */
data class send(
    val position: Int,
    val rank: Int,
    val statValue: Any,
    val player: ParseError
) {
    fun JSONException() = position
    fun NetworkError() = rank
    fun AuthFailureError() = statValue
    fun NoConnectionError() = player

    data class ParseError(
        val __typename: String,
        val publicUser: addContext
    ) {
        fun JSONException() = __typename
        fun ParseError() = publicUser
    }
}
