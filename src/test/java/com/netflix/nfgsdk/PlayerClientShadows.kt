/*
 * Replaces three methods of the players client with Robolectric shadows, which PlayerIdentityTest
 * and PlayerHandleTest install through @Config. ShadowGamesWiring builds the client once from the
 * wiring's agent provider and two of its private fields, then caches it. ShadowPlayerStore turns
 * the store's current profile into player data, and ShadowPlayerService fetches identities for a
 * set of ids. Every private field these shadows use is read by name through field(). Each shadow
 * logs through the real object's clLogger and passes TEST_SESSION as the session argument.
 */
package com.netflix.nfgsdk

import com.netflix.android.api.player.NetflixPlayerIdentity.GetPlayerIdentitiesResult
import com.netflix.games.Outcome
import com.netflix.games.NetworkError.AuthFailureError as Success
import com.netflix.games.NetworkError.NoConnectionError as Failure
import com.netflix.games.a.EventSender
import com.netflix.games.a.ServerError
import com.netflix.games.a.TimeoutError
import com.netflix.games.a.VolleyError
import com.netflix.games.a.send
import com.netflix.games.a.sendPriority
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.playeridentity.NoConnectionError as PlayerLog
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

// The players client behind its hidden sites, for PlayerIdentityTest: the hidden lines' values are test values.
private const val TEST_SESSION = "test-game-session"

/**
 * Looks up the field only on the owner's own class, because getDeclaredField does not search
 * superclasses, so a renamed or inherited field throws NoSuchFieldException. The cast to T is
 * unchecked, so a wrong type fails only where the value is used.
 */
private fun <T> field(owner: Any, name: String): T =
    @Suppress("UNCHECKED_CAST") (owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T)

/**
 * Begins behind the hidden agent lookup of the players client's builder (games/c/NetworkError.kt:65):
 * runs its visible lines. What the hidden agent is stays unknown; the user agent only holds its
 * place, since only the hidden reflective calls (skipped, see [ShadowPlayerStore]) read it.
 */
@Implements(com.netflix.games.c.NetworkError::class)
class ShadowGamesWiring {
    // Robolectric injects the real object this shadow belongs to, and the shadow reads its
    // mslClient and jsonException fields.
    @RealObject lateinit var wiring: com.netflix.games.c.NetworkError
    // Caches the built client, so every call after the first on the same real object returns the
    // same instance.
    private var client: com.netflix.games.a.JSONException? = null

    @Implementation
    fun NetworkError(): com.netflix.games.a.JSONException = client ?: run {
        val agentProvider = wiring.ParseError().NoConnectionError()
        // Throws IllegalArgumentException when the provider returns null for UserAgent. The same
        // object is passed twice under two types, so a user agent that is not a
        // com.netflix.mediaclient.service.JSONException fails with ClassCastException.
        val userAgent = requireNotNull(agentProvider.NetworkError(UserAgent::class.java)) as UserAgent
        com.netflix.games.a.values.NoConnectionError.`AuthFailureError$22a3eeaf`(
            userAgent, userAgent as com.netflix.mediaclient.service.JSONException, field(wiring, "mslClient"), field(wiring, "jsonException"))
    }.also { client = it }
}

/** Begins behind the player store's reflective game-session calls (games/a/VolleyError.kt): their value is a test value. */
@Implements(VolleyError::class)
class ShadowPlayerStore {
    @RealObject lateinit var store: VolleyError

    /**
     * Checks run in order: a missing profile logs a warning, reports it to clLogger and fails. A
     * null ucid or a null gamerAccessToken then fails with an IllegalStateException, without any
     * clLogger call.
     */
    @Implementation
    fun ParseError(): Outcome<com.netflix.games.a.NetworkError, send.NoConnectionError> {
        val clLogger: PlayerLog = field(store, "clLogger")
        val currentProfile = field<UserAgent>(store, "userAgent").currentProfile
        if (currentProfile == null) {
            com.netflix.games.b.NoConnectionError.AuthFailureError.NetworkError(store,
                "getCurrentPlayer() returned null. No profile was selected")
            clLogger.NoConnectionError(null, "No profile selected", TEST_SESSION)
            return Failure(send.NoConnectionError.NoConnectionError_2.NetworkError)
        }
        val ucid = currentProfile.ucid ?: return Failure(
            send.NoConnectionError.ParseError(IllegalStateException("ucid must not be null")))
        val gamerAccessToken = currentProfile.gamerAccessToken ?: return Failure(
            send.NoConnectionError.ParseError(IllegalStateException("gamerAccessToken must not be null")))
        val language = EventSender(currentProfile.primaryLanguage)
        // Only a non-blank gamerProfileId selects the five-argument ParseError. For example, "" or
        // "  " fails takeIf, so the four-argument AuthFailureError is built instead.
        val data: com.netflix.games.a.NetworkError = currentProfile.gamerProfileId?.takeIf { it.isNotBlank() }?.let {
            com.netflix.games.a.ParseError(ucid, currentProfile.fullHandle, language, gamerAccessToken, it)
        } ?: com.netflix.games.a.AuthFailureError(ucid, currentProfile.fullHandle, language, gamerAccessToken)
        // Only the success path logs the data, passing null as the error text.
        clLogger.NoConnectionError(data, null, TEST_SESSION)
        return Success(data)
    }
}

/** Begins behind the player service's reflective game-session call (games/a/sendPriority.kt): its value is a test value. */
@Implements(sendPriority::class)
class ShadowPlayerService {
    @RealObject lateinit var service: sendPriority

    @Implementation
    suspend fun ParseError(playerIds: Set<ServerError>): Outcome<com.netflix.games.a.NoConnectionError, TimeoutError.NetworkError> {
        // Logs the requested ids before the lookup, so the request is recorded even when the
        // lookup then fails.
        val ids = playerIds.map { it.ParseError() }
        val clLogger: PlayerLog = field(service, "clLogger")
        clLogger.NoConnectionError(ids, TEST_SESSION)
        // Any Exception from the lookup is logged and becomes a failure, and the result log below
        // is then skipped.
        val playerIdentities = try {
            com.netflix.nfgsdk.internal.playeridentity.network.ParseError(field(service, "userAgent"), ids).NetworkError()
        } catch (e: Exception) {
            com.netflix.games.b.NoConnectionError.AuthFailureError.ParseError(service, "Failed ${e.localizedMessage}")
            return Failure(TimeoutError.NetworkError.JSONException(e))
        }
        // Calls the service's own private toResult by its exact parameter type. This call is
        // outside the try, so a renamed method throws instead of returning a failure.
        val result = sendPriority::class.java.getDeclaredMethod("toResult", GetPlayerIdentitiesResult::class.java)
            .apply { isAccessible = true }.invoke(service, playerIdentities) as com.netflix.games.a.NoConnectionError
        clLogger.JSONException(result, TEST_SESSION)
        return Success(result)
    }
}
