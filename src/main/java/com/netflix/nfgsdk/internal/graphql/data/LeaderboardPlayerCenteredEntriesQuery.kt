/*
 * Describes one GraphQL query that reads the player-centric entries of a named leaderboard, capped
 * by maxEntries. The outer class carries the two variables and supplies the document text,
 * operation name and fixed id. Building the root field, writing the variables and parsing the
 * response are handed to helper objects in sibling packages. A parsed response nests four levels:
 * ParseError holds an optional NetworkError (the ngpLeaderboard union with its __typename), which
 * holds an optional AuthFailureError (the NGPLeaderboard name and entries), which holds an
 * optional NoConnectionError wrapping the leaderboardEntries fragment data.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.n0
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.b.GameTextLocale
import com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.valueOf as LeaderboardPlayerCenteredEntriesQuery
import com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError as Data
import com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError as NgpLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError as OnNGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.valueOf.NoConnectionError as PlayerCentricEntries

/**
 * leaderboardName fills the ID! variable and maxEntries the Int! variable of the document; both
 * are required there, and nothing in this class checks their ranges, so a zero or negative
 * maxEntries is passed on unchanged.
 */
class valueOf(val leaderboardName: String, val maxEntries: Int) : n0<LeaderboardPlayerCenteredEntriesQuery.ParseError> {
    override fun adapter(): a<Data> {
        // Response parsing comes from the AuthFailureError object nested under e.Logger; this
        // method returns the adapter built from it, typed to ParseError through the Data alias.
        return b_2.d(com.netflix.nfgsdk.internal.graphql.data.e.Logger.AuthFailureError.AuthFailureError, false, 1, null)
    }

    override fun document(): String {
        // The query uses four fragments, all defined after it in the same string:
        // leaderboardEntries pulls in pageInfo and leaderboardEntry, and leaderboardEntry pulls in
        // publicUser, so dropping any definition leaves a reference unresolved. The \$ escapes
        // stop Kotlin from interpolating the variable names.
        return "query LeaderboardPlayerCenteredEntries(\$leaderboardName: ID!, \$maxEntries: Int!) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name playerCentricEntries(maxEntries: \$maxEntries) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
    }

    override fun name(): String {
        return "LeaderboardPlayerCenteredEntries"
    }

    override fun id(): String {
        return "59a8d27de73b62243ee00b325c96174e2b603eb4168dba1b35bdd906c6703d1a"
    }

    // Builds the compiled "data" root field with its selections.
    override fun rootField(): CompiledField {
        val builder = l.a("data", GameTextLocale.NoConnectionError.JSONException())
        builder.c(com.netflix.nfgsdk.internal.graphql.data.a.ServerError.NetworkError())
        return builder.b()
    }

    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        // Writing the variables goes to e.eventAdded.JSONException, which receives this instance
        // as the source of leaderboardName and maxEntries.
        com.netflix.nfgsdk.internal.graphql.data.e.eventAdded.JSONException(writer, customScalarAdapters, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The LeaderboardPlayerCenteredEntriesQuery name is an import alias for this same class,
        // so this is an ordinary same-type check.
        if (other !is LeaderboardPlayerCenteredEntriesQuery) {
            return false
        }
        if (this.leaderboardName != other.leaderboardName) {
            return false
        }
        if (this.maxEntries != other.maxEntries) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses the same two fields as equals, so equal queries hash alike; for example
        // leaderboardName "a" (hash 97) and maxEntries 10 give 97 * 31 + 10 = 3017, and large
        // values wrap silently in Int arithmetic.
        return (leaderboardName.hashCode() * 31) + maxEntries.hashCode()
    }

    override fun toString(): String {
        return "LeaderboardPlayerCenteredEntriesQuery(leaderboardName=$leaderboardName, maxEntries=$maxEntries)"
    }

    companion object {}

    /**
     * Top-level response holder; ngpLeaderboard is nullable, so callers must handle a response
     * that carries no leaderboard object.
     */
    data class ParseError(
        val ngpLeaderboard: NgpLeaderboard?
    ) : j0.a {
      /**
       * Member function returning ngpLeaderboard unchanged; it shares the class name but is not a
       * constructor call.
       */
      fun ParseError() = ngpLeaderboard
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (this.ngpLeaderboard != other.ngpLeaderboard) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null ngpLeaderboard hashes to 0, consistent with equals treating two nulls as
            // equal.
            return ngpLeaderboard?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Data(ngpLeaderboard=$ngpLeaderboard)"
        }
    }

    /**
     * Holds the ngpLeaderboard union value: __typename is non-null, while onNGPLeaderboard matches
     * the inline fragment on NGPLeaderboard in the document and is nullable, so other concrete
     * types can leave it empty.
     */
    data class NetworkError(
        val __typename: String,
        val onNGPLeaderboard: OnNGPLeaderboard?
    ) {
      /**
       * AuthFailureError() returns __typename and ParseError() returns onNGPLeaderboard; these
       * names do not follow the field names, so check the body before calling.
       */
      fun AuthFailureError() = __typename
      fun ParseError() = onNGPLeaderboard
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NgpLeaderboard) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.onNGPLeaderboard != other.onNGPLeaderboard) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return (__typename.hashCode() * 31) + (onNGPLeaderboard?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "NgpLeaderboard(__typename=$__typename, onNGPLeaderboard=$onNGPLeaderboard)"
        }
    }

    /**
     * Fields selected inside the NGPLeaderboard inline fragment: the non-null name and the
     * nullable playerCentricEntries, which the document fetches with the maxEntries variable.
     */
    data class AuthFailureError(
        val name: String,
        val playerCentricEntries: PlayerCentricEntries?
    ) {
      fun NetworkError() = name
      fun AuthFailureError() = playerCentricEntries
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is OnNGPLeaderboard) {
                return false
            }
            if (this.name != other.name) {
                return false
            }
            if (this.playerCentricEntries != other.playerCentricEntries) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return (name.hashCode() * 31) + (playerCentricEntries?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "OnNGPLeaderboard(name=$name, playerCentricEntries=$playerCentricEntries)"
        }
    }

    /**
     * The playerCentricEntries connection: __typename plus the leaderboardEntries fragment data,
     * typed TimeoutError, which the document expands into pageInfo and edges of leaderboard
     * entries.
     */
    data class NoConnectionError(
        val __typename: String,
        val leaderboardEntries: TimeoutError?
    ) {
      fun AuthFailureError() = __typename
      fun ParseError() = leaderboardEntries
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PlayerCentricEntries) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.leaderboardEntries != other.leaderboardEntries) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return (__typename.hashCode() * 31) + (leaderboardEntries?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "PlayerCentricEntries(__typename=$__typename, leaderboardEntries=$leaderboardEntries)"
        }
    }
}
