/*
 * Defines a query for the current player's entry on one named leaderboard. The leaderboardName
 * property is its only variable, and serializeVariables writes it out. The adapter returned by
 * adapter() reads the result into a chain of nested classes: ParseError, then NetworkError_2, then
 * OnNGPLeaderboard, then CurrentPlayerEntry. The document text, operation name and id are fixed
 * strings, and each nested class exposes its fields through short accessor functions.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.d
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.n0
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.GameTextLocale
import com.netflix.nfgsdk.internal.graphql.data.NetworkError.ParseError as Data
import com.netflix.nfgsdk.internal.graphql.data.NetworkError.NetworkError_2 as NgpLeaderboard

/**
 * leaderboardName fills the required ID variable $leaderboardName, so it is the only input that
 * changes what the query returns.
 */
data class NetworkError(
    val leaderboardName: String
) : n0<NetworkError.ParseError> {
    companion object {}

    override fun adapter(): c.b.a.e.a<Data> {
        return com.netflix.nfgsdk.internal.graphql.data.e.Request.ParseError.d()
    }

    override fun rootField(): CompiledField {
        val builder = l.a("data", GameTextLocale.NoConnectionError.JSONException())
        builder.c(com.netflix.nfgsdk.internal.graphql.data.a.NoConnectionError.NetworkError())
        return builder.b()
    }

    /**
     * Hands this instance to a helper in another class, which reads leaderboardName from it and
     * writes it through writer.
     */
    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        com.netflix.nfgsdk.internal.graphql.data.e.ServerError.JSONException(writer, customScalarAdapters, this)
    }

    data class ParseError(
        val ngpLeaderboard: NgpLeaderboard?
    ) : j0.a {
      fun JSONException() = ngpLeaderboard
    }

    /**
     * The document selects NGPLeaderboard fields only inside an inline fragment on that type, so
     * for any other __typename there is nothing to fill onNGPLeaderboard, which is why it is
     * nullable.
     */
    data class NetworkError_2(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    ) {
      fun ParseError() = __typename
      fun NetworkError() = onNGPLeaderboard
    }

    data class OnNGPLeaderboard(
        val name: String,
        val currentPlayerEntry: CurrentPlayerEntry?
    ) {
      fun NoConnectionError() = currentPlayerEntry
    }

    /**
     * leaderboardEntry is typed by the fragment class, which is meant to carry position, rank,
     * statValue and player from the leaderboardEntry fragment spread here.
     */
    data class CurrentPlayerEntry(
        val __typename: String,
        val leaderboardEntry: com.netflix.nfgsdk.internal.graphql.data.fragment.send?
    ) {
      fun NoConnectionError() = __typename
      fun NetworkError() = leaderboardEntry
    }

    /**
     * The \$ escapes stop Kotlin string interpolation, leaving the literal GraphQL variable. The
     * two fragments after the operation define what ...leaderboardEntry and ...publicUser expand
     * to.
     */
    override fun document(): String =
        "query LeaderboardCurrentPlayerEntry(\$leaderboardName: ID!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name currentPlayerEntry { __typename ...leaderboardEntry } } } }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }"

    override fun name(): String = "LeaderboardCurrentPlayerEntry"

    override fun id(): String = "492ded3b0a721d76dac886d48d6783959a68bb35d44fc26111f092d8cae65a4c"

}
