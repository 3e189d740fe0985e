/*
 * Turns GraphQL leaderboard response data into LeaderboardEntriesResult values and maps thrown
 * errors to a LeaderboardStatus. Each public entry point passes a response typename string to
 * resolve, which dispatches on it in resolveSafely. One typename runs the supplied builder,
 * another yields ERROR_UNKNOWN_LEADERBOARD, and anything else yields ERROR_UNKNOWN. Builders end
 * in toResult, which wraps the page fields and the filtered entry list from buildEntries with
 * status OK. An ApolloException raised while resolving becomes ERROR_INTERNAL, and no state is
 * kept between calls.
 */
package com.netflix.nfgsdk.internal.leaderboard.e

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.data.b.Platform
import com.netflix.nfgsdk.internal.graphql.data.b.getCurrentTimeInMs
import com.netflix.nfgsdk.internal.graphql.data.b.getLoggingSchema
import com.netflix.nfgsdk.internal.graphql.data.b.getPlatform
import com.netflix.nfgsdk.internal.graphql.data.b.getSequence
import com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.valueOf
import com.netflix.nfgsdk.internal.leaderboard.c.AuthFailureError as LeaderboardEntriesResult
import com.netflix.nfgsdk.internal.leaderboard.c.NetworkError as LeaderboardEntriesPage
import com.netflix.nfgsdk.internal.leaderboard.c.NoConnectionError as LeaderboardEntryData

/**
 * Holds no instance state; callers use the companion functions and the nested JSONException_3
 * object directly.
 */
class NetworkError() {
    /** toStatus, as LeaderboardImpl calls it. */
    object JSONException_3 {
        /**
         * Maps any exception to ERROR_NETWORK or ERROR_INTERNAL through toStatus, and logs it on
         * the way.
         */
        fun NetworkError(exception: Throwable) = toStatus(exception)
    }

    companion object {
        // The names the requests call these by.
        fun JSONException(name: String?, leaderboard: TimeoutError?) = resolveTimeout(name, leaderboard)
        /**
         * Unlike JSONException, this entry point also checks the leaderboard's own typename before
         * building the page, so a missing entry can yield ERROR_ENTRY_NOT_FOUND.
         */
        fun NoConnectionError(name: String?, leaderboard: valueOf.NoConnectionError?) = resolveName(name, leaderboard)

        /**
         * Keeps only entries whose nested typename equals the Platform constant and maps each one
         * to a LeaderboardEntryData. A null list gives an empty list, and entries with any other
         * typename are dropped without error.
         */
        private fun buildEntries(
            leaderboardEntries: List<TimeoutError.ParseError>?
        ): List<LeaderboardEntry> {
            return leaderboardEntries?.let { entries ->
                entries.filter {
                    it.NetworkError().NoConnectionError() == Platform.JSONException.ParseError()
                        .a()
                }.map {
                    val node = it.NetworkError().AuthFailureError()
                    LeaderboardEntryData(
                        node.JSONException(),
                        node.NetworkError(),
                        asLong(node.AuthFailureError()),
                        node.NoConnectionError().ParseError().JSONException(),
                        node.NoConnectionError().ParseError().NetworkError()
                            ?.NetworkError()?.AuthFailureError()
                    )
                }
            } ?: emptyList()
        }

        /**
         * Always reports OK. Null data or missing fields become null values, false for the two
         * boolean flags, and an empty entry list, so even a null response yields an OK page.
         */
        private fun toResult(data: TimeoutError?): LeaderboardEntriesResult {
            val leaderboardData = data?.NetworkError()?.JSONException()
            return LeaderboardEntriesResult(
                LeaderboardStatus.OK,
                LeaderboardEntriesPage(
                    leaderboardData?.ParseError(),
                    leaderboardData?.JSONException(),
                    leaderboardData?.NetworkError() ?: false,
                    leaderboardData?.AuthFailureError() ?: false,
                    buildEntries(data?.JSONException())
                )
            )
        }

        // Reads the first argument as a Long; anything that is not a number is rejected.
        fun asLong(vararg any: Any?): Long {
            val value = any.first()
            if (value !is Number) {
                throw Exception("not a number")
            }
            // Any Number subtype is accepted; for example, a Double of 12.9 becomes 12, because
            // toLong truncates toward zero.
            return value.toLong()
        }

        fun resolveName(
            name: String?,
            leaderboard: valueOf.NoConnectionError?
        ): LeaderboardEntriesResult {
            // The outer name is checked first in resolveSafely, and the leaderboard's typename is
            // examined only when that check selects this builder. As a result,
            // ERROR_UNKNOWN_LEADERBOARD takes precedence over ERROR_ENTRY_NOT_FOUND.
            return resolve(name) {
                val typename = leaderboard?.AuthFailureError()
                when (typename) {
                    getPlatform.AuthFailureError.ParseError().a() -> toResult(leaderboard!!.ParseError())
                    getLoggingSchema.ParseError.ParseError().a() ->
                        LeaderboardEntriesResult(
                            LeaderboardStatus.ERROR_ENTRY_NOT_FOUND
                        )
                    else -> {
                        Log.JSONException("nf_leaderboard_utils", "Unknown typename: $typename")
                        LeaderboardEntriesResult(
                            LeaderboardStatus.ERROR_UNKNOWN
                        )
                    }
                }
            }
        }

        /**
         * Logs every exception, then returns ERROR_NETWORK only for ApolloNetworkException.
         * Everything else, including other ApolloException subclasses, gets ERROR_INTERNAL.
         */
        fun toStatus(exception: Throwable): LeaderboardStatus {
            Log.JSONException("nf_leaderboard_utils", "ApolloException ${exception.localizedMessage}")
            val status = LeaderboardStatus.ERROR_INTERNAL
            return if (exception is ApolloNetworkException)
                LeaderboardStatus.ERROR_NETWORK
            else status
        }

        fun resolveTimeout(
            name: String?,
            leaderboard: TimeoutError?
        ): LeaderboardEntriesResult {
            // Makes no per-leaderboard typename check, unlike resolveName, and goes straight to
            // toResult once the outer name matches.
            return resolve(name) { toResult(leaderboard) }
        }

        private fun resolve(
            name: String?,
            networkResolver: () -> LeaderboardEntriesResult
        ): LeaderboardEntriesResult {
            // The builder runs lazily inside resolveSafely, so an ApolloException it raises is
            // caught here and becomes ERROR_INTERNAL. Successful results are logged, and other
            // exception types propagate.
            return try {
                resolveSafely(name, networkResolver).apply {
                    Log.NetworkError("nf_leaderboard_utils", "result $this")
                }
            } catch (e: ApolloException) {
                Log.JSONException("nf_leaderboard_utils", "ApolloException ${e.localizedMessage}")
                LeaderboardEntriesResult(
                    LeaderboardStatus.ERROR_INTERNAL
                )
            }
        }

        private fun resolveSafely(
            name: String?,
            networkResolver: () -> LeaderboardEntriesResult
        ): LeaderboardEntriesResult {
            // Dispatches on the name. A name equal to the getCurrentTimeInMs constant runs
            // networkResolver. A name equal to the getSequence constant returns
            // ERROR_UNKNOWN_LEADERBOARD without calling it. A name matching neither is logged and
            // returns ERROR_UNKNOWN.
            return when (name) {
                getCurrentTimeInMs.JSONException.JSONException().a() -> networkResolver()
                getSequence.JSONException.ParseError().a() ->
                    LeaderboardEntriesResult(
                        LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD
                    )
                else -> {
                    Log.JSONException("nf_leaderboard_utils", "Unknown typename: $name")
                    LeaderboardEntriesResult(
                        LeaderboardStatus.ERROR_UNKNOWN
                    )
                }
            }
        }
    }
}
