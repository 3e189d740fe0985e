/*
 * Exposes a players client through the public NetflixPlayerIdentity interface, turning the
 * client's identity and status types into public API types. currentPlayer is read synchronously
 * from the client. getPlayerIdentities hands the ids to the client, and when the client answers,
 * launches a coroutine on the main dispatcher that builds the public result and passes it to the
 * caller's callback. The companion function performs every type conversion.
 */
package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.android.api.player.NetflixPlayerIdentity
import com.netflix.android.api.player.PlayerIdentity
import com.netflix.android.api.player.PlayerIdentityStatus
import com.netflix.android.api.player.RequestStatus
import com.netflix.games.a.JSONException
import com.netflix.games.a.NoConnectionError
import com.netflix.games.a.`Request$ResourceLocationType`

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class NetworkError private constructor(
    private val playersClient: JSONException,
    override val coroutineContext: CoroutineContext
) : NetflixPlayerIdentity, CoroutineScope {

    /**
     * The scope defaults to Dispatchers.IO, but result delivery below always switches explicitly
     * to Main.
     */
    constructor(playersClient: JSONException) : this(playersClient, Dispatchers.IO)

    /**
     * Recomputed on each read: null when the client returns no player, otherwise an
     * AuthFailureError built from two of its fields.
     */
    override val currentPlayer: PlayerIdentity?
        get() = playersClient.NetworkError()?.let { AuthFailureError(it.NoConnectionError(), it.NetworkError()) }

    override fun getPlayerIdentities(
        playerIds: List<String>,
        callback: NetflixPlayerIdentity.GetPlayerIdentitiesCallback
    ) {
        // Whatever thread the client calls back on, launching on Dispatchers.Main makes the
        // caller's callback run on the main dispatcher.
        playersClient.ParseError(playerIds) { result ->
            launch(Dispatchers.Main) {
                // Inside launch, plain this is the new coroutine's scope, so the outer instance
                // has to be named explicitly.
                callback.onGetPlayerIdentities(NetworkError.NoConnectionError(this@NetworkError, result))
            }
        }
    }

    companion object {
        /**
         * Lets Java code call this as a static method on NetworkError.
         */
        @JvmStatic
        fun NoConnectionError(
            networkError: NetworkError,
            result: NoConnectionError
        ): NetflixPlayerIdentity.GetPlayerIdentitiesResult =
            NetflixPlayerIdentity.GetPlayerIdentitiesResult(
                result.ParseError()?.mapValues {
                    // mapValues keeps the player ids as keys, and a null map stays null. Each
                    // entry gets its own status plus an identity that is null when the client has
                    // none.
                    NetflixPlayerIdentity.PlayerIdentityResult(
                        when (it.value.NetworkError()) {
                            `Request$ResourceLocationType`.NetworkError.OK -> PlayerIdentityStatus.OK
                            `Request$ResourceLocationType`.NetworkError.NOT_FOUND -> PlayerIdentityStatus.NOT_FOUND
                            `Request$ResourceLocationType`.NetworkError.UNAVAILABLE -> PlayerIdentityStatus
                                .UNAVAILABLE
                        },
                        it.value.ParseError()?.let { identity ->
                            AuthFailureError(identity.NoConnectionError(), identity.NetworkError())
                        }
                    )
                },
            when (result.JSONException()) {
                NoConnectionError.AuthFailureError.OK -> RequestStatus.OK
                NoConnectionError.AuthFailureError.ERROR_NETWORK -> RequestStatus
                    .ERROR_NETWORK
                NoConnectionError.AuthFailureError.ERROR_PLATFORM_NOT_INITIALIZED ->
                    RequestStatus.ERROR_PLATFORM_NOT_INITIALIZED
                NoConnectionError.AuthFailureError.ERROR_LIMIT_EXCEEDED ->
                    RequestStatus.ERROR_LIMIT_EXCEEDED
                NoConnectionError.AuthFailureError.ERROR_UNKNOWN -> RequestStatus.ERROR_UNKNOWN
            },
            result.NoConnectionError()
        )
    }
}
