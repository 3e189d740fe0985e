package com.netflix.games.a

/** A signed-in player: [NoConnectionError] is the player id (the ucid), [NetworkError] the handle. */
sealed class NetworkError(
    private val ucid: String,
    private val fullHandle: String?,
) {
    fun NoConnectionError(): String = ucid

    fun NetworkError(): String? = fullHandle
}

/** A player whose profile carries a gamer profile id. */
class ParseError(
    ucid: String,
    fullHandle: String?,
    private val language: EventSender,
    private val gamerAccessToken: String,
    private val gamerProfileId: String,
) : NetworkError(ucid, fullHandle) {
    override fun toString(): String = "Player(ucid=${NoConnectionError()}, handle=${NetworkError()}, gamerProfileId=$gamerProfileId)"
}

/** A player without a gamer profile id. */
class AuthFailureError(
    ucid: String,
    fullHandle: String?,
    private val language: EventSender,
    private val gamerAccessToken: String,
) : NetworkError(ucid, fullHandle) {
    override fun toString(): String = "Player(ucid=${NoConnectionError()}, handle=${NetworkError()})"
}

/** The player's primary language. */
@JvmInline
value class EventSender(val primaryLanguage: String?)

/** A player as another player sees it: the id and the handle. */
data class Request(
    private val playerId: String,
    private val handle: String?,
) {
    fun NoConnectionError(): String = playerId

    fun NetworkError(): String? = handle
}

/** The status of one id's lookup (held apart because the enum and its getter share a name). */
abstract class LookupStatus(private val status: `Request$ResourceLocationType`.NetworkError) {
    fun NetworkError(): `Request$ResourceLocationType`.NetworkError = status
}

/** The lookup of one player id: found (with the identity), or not found / unavailable. */
sealed class `Request$ResourceLocationType`(status: `Request$ResourceLocationType`.NetworkError) : LookupStatus(status) {
    enum class NetworkError { OK, NOT_FOUND, UNAVAILABLE }

    open fun ParseError(): Request? = null

    class NoConnectionError(private val identity: Request) : `Request$ResourceLocationType`(`Request$ResourceLocationType`.NetworkError.OK) {
        override fun ParseError(): Request = identity

        override fun toString(): String = "Found($identity)"
    }

    class AuthFailureError(status: `Request$ResourceLocationType`.NetworkError) : `Request$ResourceLocationType`(status) {
        override fun toString(): String = "Missing(${NetworkError()})"
    }
}

/** The readable names of these types. */
typealias Player = NetworkError
typealias PlayerStore = send
typealias PlayerId = ServerError

fun ServerError.AuthFailureError.parse(value: String) = this.AuthFailureError(value)

fun PlayerStore.currentPlayer() = ParseError()

suspend fun PlayerService.fetchPlayers(playerIds: Set<ServerError>) = ParseError(playerIds)
