/*
 * Describes a GraphQL query that asks for one leaderboard by name and up to maxEntries of its top
 * entries, together with the typed shapes its response is read into. The two constructor values
 * become the query variables through serializeVariables, while id, name and document hand back the
 * fixed companion strings. Response data passes through the adapter into NoConnectionError, which
 * nests AuthFailureError, then JSONException, then ParseError, following the document's selection
 * from ngpLeaderboard down to the leaderboardEntries fragment. Several of these levels are
 * nullable, so readers must check each step before going deeper.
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
import com.netflix.nfgsdk.internal.graphql.data.ServerError.NoConnectionError as Data
import com.netflix.nfgsdk.internal.graphql.data.ServerError.AuthFailureError as NgpLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.ServerError.JSONException as OnNGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.ServerError.ParseError as TopEntries

/**
 * Fetches the top ranked leaderboard entries.
 */
data class ServerError(
  val leaderboardName: String,
  val maxEntries: Int
) : n0<ServerError.NoConnectionError> {
  /**
   * These three getters return the companion constants unchanged, so every instance reports the
   * same identifier, name and text whatever its variables.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField {
    return l.a("data", GameTextLocale.NoConnectionError.JSONException()).apply {
      c(com.netflix.nfgsdk.internal.graphql.data.a.Request.NetworkError())
    }.b()
  }

  /**
   * Writing the variables is delegated to a separate serializer given this instance; this class
   * writes nothing to the writer itself.
   */
  override fun serializeVariables(writer: g, customScalarAdapters: u) {
    com.netflix.nfgsdk.internal.graphql.data.e.ExtLogger.AuthFailureError(writer, customScalarAdapters, this)
  }

  override fun adapter(): c.b.a.e.a<Data> =
      com.netflix.nfgsdk.internal.graphql.data.e.canSendEvent.AuthFailureError.d()

  /**
   * ngpLeaderboard is nullable, so a response without a leaderboard reaches callers as null here.
   */
  data class NoConnectionError(
    val ngpLeaderboard: NgpLeaderboard?
  ) : j0.a {
    fun AuthFailureError() = ngpLeaderboard
  }

  /**
   * onNGPLeaderboard holds the fields selected under the inline fragment on NGPLeaderboard, so it
   * is only expected when __typename names that type.
   */
  data class AuthFailureError(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?
  ) {
    fun NoConnectionError() = __typename
    fun AuthFailureError() = onNGPLeaderboard
  }

  /**
   * topEntries was requested with first set to maxEntries, so maxEntries = 10 asks for the first
   * 10 entries.
   */
  data class JSONException(
    val name: String,
    val topEntries: TopEntries?
  ) {
    fun ParseError() = name
    fun AuthFailureError() = topEntries
  }

  data class ParseError(
    val __typename: String,
    val leaderboardEntries: com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError
  ) {
    fun AuthFailureError() = __typename
    fun JSONException() = leaderboardEntries
  }

  companion object {
    const val OPERATION_ID: String =
        "7bf5b4e8bd8bc2bf4ab8147c332aaabb5bf18bf16bf69e92c4568b87c9943533"

    /**
     * Besides the query, the text carries every fragment it uses directly or through nesting:
     * leaderboardEntries pulls in pageInfo and leaderboardEntry, which pulls in publicUser.
     */
    val OPERATION_DOCUMENT: String =
        "query LeaderboardTopEntries(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name topEntries(first: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"

    const val OPERATION_NAME: String = "LeaderboardTopEntries"
  }
}
