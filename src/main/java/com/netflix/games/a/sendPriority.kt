/*
 * Looks up player identities for a set of ids and converts the platform result into this package's
 * result type. ParseError unwraps the ids and obtains a nullable string by reflectively calling
 * sendPriority on gameSessionAgent. It logs the request, runs the lookup in
 * playeridentity.network.ParseError, then converts the result with toResult and logs it. An
 * Exception from the lookup becomes a failure result. Per-id misses stay inside the success map.
 * The tag and logger getters serve the shared helper in b.NoConnectionError.AuthFailureError.
 */
package com.netflix.games.a

import android.view.ViewConfiguration
import com.netflix.android.api.player.NetflixPlayerIdentity
import com.netflix.android.api.player.PlayerIdentityStatus
import com.netflix.android.api.player.RequestStatus
import com.netflix.mediaclient.service.user.UserAgent

class sendPriority private constructor(
    private val userAgent: UserAgent,
    private val gameSessionAgent: com.netflix.mediaclient.service.JSONException,
    clLogger: com.netflix.nfgsdk.internal.playeridentity.JSONException,
    private val logger: com.netflix.games.b.NetworkError,
    private val tag: String,
) : TimeoutError, com.netflix.games.b.NoConnectionError {
    private val clLogger: com.netflix.nfgsdk.internal.playeridentity.NoConnectionError =
        com.netflix.nfgsdk.internal.playeridentity.NoConnectionError(clLogger)

    constructor(
        userAgent: UserAgent,
        gameSessionAgent: com.netflix.mediaclient.service.JSONException,
        clLogger: com.netflix.nfgsdk.internal.playeridentity.JSONException,
        logger: com.netflix.games.b.NetworkError,
    ) : this(
        userAgent,
        gameSessionAgent,
        clLogger,
        logger,
        "PlayerServiceImpl",
    )

    /**
     * Maps a lookup result by status: OK becomes a success holding one entry per returned key, and
     * each error status becomes NoConnectionError_2 with the matching code and the result's
     * description. Because the when is an expression over a Java enum, it must name every
     * RequestStatus constant, and a constant added later would fail at runtime.
     */
    private fun toResult(result: NetflixPlayerIdentity.GetPlayerIdentitiesResult): com.netflix.games.a.NoConnectionError {
        return when (result.status) {
            RequestStatus.OK -> {
                // A null identities map on OK throws IllegalArgumentException; since toResult runs
                // outside ParseError's try, that exception reaches the caller instead of becoming
                // a failure result.
                val identities = result.identities ?: throw IllegalArgumentException("Required value was null.")
                com.netflix.games.a.NoConnectionError.ParseError(
                    identities
                        .mapValues {
                        when (it.value.status) {
                            PlayerIdentityStatus.OK -> {
                                // An OK entry without a playerIdentity throws as well, aborting
                                // the whole conversion rather than marking a single id.
                                val playerIdentity = it.value.playerIdentity
                                    ?: throw IllegalArgumentException("Required value was null.")
                                `Request$ResourceLocationType`.NoConnectionError(
                                    Request(
                                        playerIdentity.playerId,
                                        playerIdentity.handle,
                                    )
                                )
                            }
                            PlayerIdentityStatus.NOT_FOUND -> {
                                `Request$ResourceLocationType`.AuthFailureError(`Request$ResourceLocationType`.NetworkError.NOT_FOUND)
                            }
                            PlayerIdentityStatus.UNAVAILABLE -> {
                                `Request$ResourceLocationType`.AuthFailureError(`Request$ResourceLocationType`.NetworkError.UNAVAILABLE)
                            }
                        }
                    })
            }
            RequestStatus.ERROR_UNKNOWN -> {
                com.netflix.games.a.NoConnectionError.NoConnectionError_2(
                    com.netflix.games.a.NoConnectionError.AuthFailureError.ERROR_UNKNOWN,
                    result.description
                )
            }
            RequestStatus.ERROR_LIMIT_EXCEEDED -> {
                com.netflix.games.a.NoConnectionError.NoConnectionError_2(
                    com.netflix.games.a.NoConnectionError.AuthFailureError.ERROR_LIMIT_EXCEEDED,
                    result.description
                )
            }
            RequestStatus.ERROR_NETWORK -> {
                com.netflix.games.a.NoConnectionError.NoConnectionError_2(
                    com.netflix.games.a.NoConnectionError.AuthFailureError.ERROR_NETWORK,
                    result.description
                )
            }
            RequestStatus.ERROR_PLATFORM_NOT_INITIALIZED -> {
                com.netflix.games.a.NoConnectionError.NoConnectionError_2(
                    com.netflix.games.a.NoConnectionError.AuthFailureError.ERROR_PLATFORM_NOT_INITIALIZED,
                    result.description
                )
            }
        }
    }

    override fun AuthFailureError() = tag

    override fun JSONException() = logger

    override fun <A, X> NetworkError(
        e: com.netflix.games.NetworkError<A, X>,
        function: (X) -> String
    ): com.netflix.games.NetworkError<A, X> {
        return com.netflix.games.b.NoConnectionError.AuthFailureError.ParseError(this, e, function)
    }

    override suspend fun ParseError(
        playerIds: Set<ServerError>
    ): com.netflix.games.NetworkError<com.netflix.games.a.NoConnectionError, TimeoutError.NetworkError> {
        // Value-class equality keeps the set's strings distinct, so the list has no duplicates;
        // its order follows the set's iteration order.
        val ids = playerIds.map { it.ParseError() }
        // Reflective call of sendPriority() on the game session agent
        val gameSessionInfo = try {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            (com.netflix.mediaclient.c.valueOf.JSONException(
                262 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                43 - (ViewConfiguration.getScrollBarSize() shr 8),
                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 656).toChar(),
            ) as Class<*>).getMethod("sendPriority").invoke(gameSessionAgent) as String?
        } catch (e: Throwable) {
            // As in the other reflective calls, the original exception is unwrapped from the
            // reflection wrapper.
            throw e.cause ?: e
        }
        // The request is logged before the lookup, so it is recorded even when the lookup then
        // fails.
        clLogger.NoConnectionError(ids, gameSessionInfo)
        // Only Exception is caught, so an Error from the lookup propagates. A caught Exception is
        // logged through the helper with its localized message and returned as
        // TimeoutError.NetworkError.JSONException.
        val playerIdentities = try {
            com.netflix.nfgsdk.internal.playeridentity.network.ParseError(userAgent, ids).NetworkError()
        } catch (e: Exception) {
            com.netflix.games.b.NoConnectionError.AuthFailureError.ParseError(this, "Failed ${e.localizedMessage}")
            return com.netflix.games.NetworkError.NoConnectionError(TimeoutError.NetworkError.JSONException(e))
        }
        val result = toResult(playerIdentities)
        // The converted result, per-id misses included, is logged with the same reflectively
        // obtained string as the request.
        clLogger.JSONException(result, gameSessionInfo)
        return com.netflix.games.NetworkError.AuthFailureError(result)
    }

    companion object ParseError
}
