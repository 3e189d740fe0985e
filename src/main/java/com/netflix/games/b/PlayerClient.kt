package com.netflix.games.b

import com.netflix.games.Outcome
import com.netflix.games.util.Callback

/** The players client: the current player, and other players by id. */
interface PlayerClient {
    fun currentPlayer(): com.netflix.games.a.NetworkError

    fun getPlayers(playerIds: List<String>, callback: Callback<com.netflix.games.a.NoConnectionError>)

    /** The current player, or null when there is none. */
    fun NetworkError(): com.netflix.games.a.NetworkError?

    fun ParseError(playerIds: List<String>, callback: (com.netflix.games.a.NoConnectionError) -> Unit) {
        getPlayers(playerIds) { callback(it) }
    }

    object Helpers {
        /** Logs a failed result's reason under the service's tag and hands the result back unchanged. */
        fun <A, X> mapError(tagged: com.netflix.games.a.Tagged, e: Outcome<A, X>, function: (X) -> String): Outcome<A, X> {
            if (e is com.netflix.games.NetworkError.NoConnectionError) {
                tagged.logger().verboseLazy(tagged.tag()) { function(e.NoConnectionError()) }
            }
            return e
        }
    }
}
