/*
 * Describes one GraphQL query that looks up a leaderboard by leaderboardName and asks for its name
 * and totalPlayerEntries. The class returns the fixed document, name and id from its companion,
 * and passes variable writing and response reading to separate objects. Responses map to three
 * nested data classes that follow the document's shape: the root holds ngpLeaderboard, which holds
 * __typename and the NGPLeaderboard branch, which holds the two requested values.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.n0
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.b.GameTextLocale
import com.netflix.nfgsdk.internal.graphql.data.values as LeaderboardInfoQuery
import com.netflix.nfgsdk.internal.graphql.data.values.ParseError as Data
import com.netflix.nfgsdk.internal.graphql.data.values.NetworkError as NgpLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.values.JSONException as OnNGPLeaderboard

/**
 * GraphQL query for a leaderboard's name and total number of player entries.
 */
class values(val leaderboardName: String) : n0<LeaderboardInfoQuery.ParseError> {
    override fun document(): String =
            OPERATION_DOCUMENT

    override fun name(): String =
            OPERATION_NAME

    override fun id(): String =
            OPERATION_ID

    /**
     * The document declares one variable, $leaderboardName of type ID!, which matches this class's
     * only property; the writer, the adapters and this query are handed on together.
     */
    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        com.netflix.nfgsdk.internal.graphql.data.e.VolleyError.NetworkError(writer, customScalarAdapters, this)
    }

    override fun adapter(): c.b.a.e.a<Data> =
            b_2.d(com.netflix.nfgsdk.internal.graphql.data.e.valueOf.NoConnectionError.ParseError, false)

    override fun rootField(): CompiledField = l.a("data", GameTextLocale.NoConnectionError.JSONException())
            .c(com.netflix.nfgsdk.internal.graphql.data.a.valueOf.NoConnectionError())
            .b()

    override fun toString() = "LeaderboardInfoQuery(leaderboardName=$leaderboardName)"

    /**
     * Hashes only leaderboardName, the same single field that equals compares, so equal queries
     * always hash alike.
     */
    override fun hashCode(): Int = (leaderboardName.hashCode())

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // LeaderboardInfoQuery is an import alias for this class here, so an object of any other
        // type gives false.
        if (other !is LeaderboardInfoQuery) {
            return false
        }
        return leaderboardName == other.leaderboardName
    }

    data class ParseError(val ngpLeaderboard: NgpLeaderboard?) : j0.a {
      fun NoConnectionError() = ngpLeaderboard
    }

    /**
     * name and totalPlayerEntries sit inside `... on NGPLeaderboard` in the document, so they
     * arrive only when __typename is NGPLeaderboard; onNGPLeaderboard is nullable to cover any
     * other type.
     */
    data class NetworkError(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    ) {
      fun JSONException() = __typename
      fun AuthFailureError() = onNGPLeaderboard
    }

    data class JSONException(val name: String, val totalPlayerEntries: Int?) {
      fun NoConnectionError() = name
      fun NetworkError() = totalPlayerEntries
    }

    companion object {
        const val OPERATION_ID: String =
                "4c6ce26a5699e37aefe5c22b299acdbd261378f36f57da6f6b59d0ebbbc4a792"

        const val OPERATION_NAME: String = "LeaderboardInfo"

        /**
         * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
         * template; the sent text therefore reads ($leaderboardName: ID!).
         */
        const val OPERATION_DOCUMENT: String =
                "query LeaderboardInfo(${'$'}leaderboardName: ID!) { ngpLeaderboard(leaderboardName: ${'$'}leaderboardName) { __typename ... on NGPLeaderboard { name totalPlayerEntries } } }"
    }
}
