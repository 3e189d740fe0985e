/*
 * Looks up player identities for a list of ids by sending one query through the user agent, then
 * maps each returned item to a per-id result keyed by the id the item carries. The item's typename
 * decides its status. One type gives OK with an identity when a nested value is present, and
 * UNAVAILABLE otherwise. Another type gives NOT_FOUND, and a third gives UNAVAILABLE. Unknown
 * types are logged and left out. A null item list yields ERROR_UNKNOWN. The request is sent before
 * the try, so only ApolloExceptions raised while reading the response become ERROR_LIMIT_EXCEEDED
 * or ERROR_NETWORK.
 */
package com.netflix.nfgsdk.internal.playeridentity.network

import c.b.a.e.d_2
import c.b.a.e.y
import com.apollographql.apollo3.exception.ApolloException
import com.netflix.android.api.player.NetflixPlayerIdentity
import com.netflix.android.api.player.PlayerIdentityStatus
import com.netflix.android.api.player.RequestStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.b.LoggingSource
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileSettings
import com.netflix.nfgsdk.internal.graphql.data.b.Tracked

internal class ParseError(
    private val userAgent: UserAgent,
    ids: List<String>
) {

    /**
     * Ids are deduplicated before the query is built, so ["a", "a", "b"] asks for two ids.
     */
    private val logger = ExtLogger(ids.distinct())

    suspend fun NetworkError(): NetflixPlayerIdentity.GetPlayerIdentitiesResult {
        val response = AuthFailureError.AuthFailureError_2.ParseError(userAgent.ParseError(), logger) as d_2<*>

        try {
            val queryResult = response.a() as ExtLogger.NoConnectionError

            val results = queryResult.ParseError()
                ?: return NetflixPlayerIdentity.GetPlayerIdentitiesResult(
                    null,
                    RequestStatus.ERROR_UNKNOWN,
                    "Empty response from server"
                )
            // Keys come from the response, not from the input list. An id the server leaves out
            // gets no entry, and a repeated id keeps the last item's result.
            val result = mutableMapOf<String, NetflixPlayerIdentity.PlayerIdentityResult>()

            results.filterNotNull().forEach { item ->
                when (item.NetworkError()) {
                    LoggingSource.JSONException.NoConnectionError().a() -> {
                        // For this typename the matching sub-object is read with !!, so it is
                        // required to be present.
                        val occurrence = item.NoConnectionError()!!
                        val cid = occurrence.NoConnectionError()?.ParseError()?.NoConnectionError()
                        // OK is reported only when the nested value exists; otherwise the same id
                        // is marked UNAVAILABLE with no identity.
                        if (cid != null) {
                            result[occurrence.JSONException()] =
                                NetflixPlayerIdentity.PlayerIdentityResult(
                                    PlayerIdentityStatus.OK,
                                    com.netflix.nfgsdk.internal.playeridentity.AuthFailureError(occurrence.JSONException(), cid)
                                )
                        } else {
                            result[occurrence.JSONException()] =
                                NetflixPlayerIdentity.PlayerIdentityResult(
                                    PlayerIdentityStatus.UNAVAILABLE, null
                                )
                        }
                    }
                    Tracked.ParseError.NetworkError().a() -> {
                        val occurrence = item.ParseError()!!
                        result[occurrence.ParseError()] =
                            NetflixPlayerIdentity.PlayerIdentityResult(
                                PlayerIdentityStatus.NOT_FOUND,
                                null
                            )
                    }
                    ProfileSettings.ParseError.ParseError().a() -> {
                        val occurrence = item.AuthFailureError()!!
                        result[occurrence.NoConnectionError()] =
                            NetflixPlayerIdentity.PlayerIdentityResult(
                                PlayerIdentityStatus.UNAVAILABLE,
                                null
                            )
                    }
                    else -> {
                        // The item is dropped after logging, so its id is missing from the map
                        // while the overall status stays OK.
                        Log.JSONException(
                            "nf_PublicUsersRequest",
                            "Unknown type ${item.NetworkError()} returned"
                        )
                    }
                }
            }

            return NetflixPlayerIdentity.GetPlayerIdentitiesResult(result, RequestStatus.OK, null)
        } catch (e: ApolloException) {
            var requestStatus = RequestStatus.ERROR_NETWORK
            var message: String? = e.localizedMessage
            // With no error entries, the status stays ERROR_NETWORK and the message stays the
            // exception's localized message.
            if (!response.d.isNullOrEmpty()) {
                val error = response.d!![0] as y
                // Only the first error entry is examined. A reason of "INPUT_EXCEEDED_SIZE_LIMIT"
                // gives ERROR_LIMIT_EXCEEDED, and any other or missing reason gives ERROR_NETWORK.
                requestStatus = when (error.a()?.get("reason")) {
                    "INPUT_EXCEEDED_SIZE_LIMIT" -> RequestStatus.ERROR_LIMIT_EXCEEDED
                    else -> RequestStatus.ERROR_NETWORK
                }
                // The message is then taken from that same first entry instead of the exception.
                message = error.b()
            }
            // Every error path returns a null map, so callers get either per-id results or a
            // failure status, never both.
            return NetflixPlayerIdentity.GetPlayerIdentitiesResult(
                null,
                requestStatus,
                message
            )
        }
    }

    companion object
}
