/*
 * Models the backward-paging leaderboard query. The outer class carries the three variables, the
 * GraphQL text, the operation name and an identifier. It hands variable writing to a delegate in
 * the e package and returns an adapter typed for its data root. Results take the shape of nested
 * value classes that mirror the selection: ParseError (the data root) holds a NetworkError for
 * ngpLeaderboard, which holds an AuthFailureError for the NGPLeaderboard branch, which holds a
 * NoConnectionError wrapping the TimeoutError entries fragment. Every class compares, hashes and
 * prints by its fields, and toString uses the schema names given by the import aliases.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.a
import c.b.a.e.d
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.n0
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.b.GameTextLocale
import com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType` as BackwardRequest
import com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.ParseError as Data
import com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.NetworkError as NgpLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.AuthFailureError as OnNGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.NoConnectionError as MoreEntries

/**
 * Request to get more leaderboard entries, with entries retrieved in a backward
 * direction.
 */
class `Request$ResourceLocationType`(
  val leaderboardName: String,
  val last: Int?,
  val before: String?,
) : n0<BackwardRequest.ParseError> {
  /**
   * Function getters returning leaderboardName, last and before, the same values as the
   * properties.
   */
  fun ParseError() = leaderboardName
  fun JSONException() = last
  fun NetworkError() = before

  override fun serializeVariables(
    writer: g,
    customScalarAdapters: u,
  ) {
    // Variable writing is delegated to sendPriority.NoConnectionError, which receives the writer,
    // the custom scalar adapters and this request itself.
    com.netflix.nfgsdk.internal.graphql.data.e.sendPriority.NoConnectionError(writer, customScalarAdapters, this)
  }

  /**
   * Result of the moreEntries selection: the returned __typename plus the leaderboardEntries
   * fragment, which is non-null here.
   */
  class NoConnectionError(
    val __typename: String,
    val leaderboardEntries: TimeoutError,
  ) {
    /**
     * Each field is exposed as both a property and a function that return the same value.
     */
    val NoConnectionError get() = __typename
    fun NoConnectionError() = __typename
    val AuthFailureError get() = leaderboardEntries
    fun AuthFailureError() = leaderboardEntries
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // MoreEntries is an import alias for this same class, so this is an ordinary same-type
      // check.
      if (other !is MoreEntries) {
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
      var result = __typename.hashCode()
      // Standard 31-multiplier combination, with no null fallback because leaderboardEntries is
      // non-null, unlike the fields hashed in the sibling classes.
      result = 31 * result + leaderboardEntries.hashCode()
      return result
    }

    override fun toString(): String {
      return "MoreEntries(__typename=" + this.__typename + ", leaderboardEntries=" +
         this.leaderboardEntries.toString() + ")"
    }
  }

  /**
   * Fields of the "... on NGPLeaderboard" branch; moreEntries is nullable, and equality, hashing
   * and printing all handle its null case.
   */
  class AuthFailureError(
    val name: String,
    val moreEntries: MoreEntries?,
  ) {
    val AuthFailureError get() = name
    fun AuthFailureError() = name
    val JSONException get() = moreEntries
    fun JSONException() = moreEntries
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
      if (this.moreEntries != other.moreEntries) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = name.hashCode()
      // A null moreEntries contributes 0; for example, name "a" (hash 97) gives 31*97+0 = 3007.
      result = 31 * result + (moreEntries?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      // Kotlin's toString on a nullable value prints a missing moreEntries as "null" rather than
      // throwing.
      return "OnNGPLeaderboard(name=" + this.name + ", moreEntries=" +
         this.moreEntries.toString() + ")"
    }
  }

  /**
   * Value of ngpLeaderboard: __typename names the returned type, and onNGPLeaderboard stays
   * nullable because the inline fragment only applies when that type is NGPLeaderboard.
   */
  class NetworkError(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?,
  ) {
    val NoConnectionError get() = __typename
    fun NoConnectionError() = __typename
    val ParseError get() = onNGPLeaderboard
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
      var result = __typename.hashCode()
      result = 31 * result + (onNGPLeaderboard?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "NgpLeaderboard(__typename=" + this.__typename + ", onNGPLeaderboard=" +
         this.onNGPLeaderboard.toString() + ")"
    }
  }

  /**
   * Data root of the response and the only class here implementing j0.a; its single field is
   * nullable.
   */
  class ParseError(val ngpLeaderboard: NgpLeaderboard?) : j0.a {
    val AuthFailureError get() = ngpLeaderboard
    fun AuthFailureError() = ngpLeaderboard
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
      // With a single field the hash is that field's hash, or 0 when it is null.
      return (ngpLeaderboard?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return "Data(ngpLeaderboard=" + this.ngpLeaderboard.toString() + ")"
    }
  }

  override fun adapter(): a<Data> {
    // Returns the adapter, typed for Data, supplied by the e.TimeoutError.AuthFailureError object.
    return com.netflix.nfgsdk.internal.graphql.data.e.TimeoutError.AuthFailureError.d()
  }

  override fun document(): String {
    // leaderboardName is a required ID!, while last and before are optional, matching the nullable
    // constructor parameters; each page also carries pageInfo (hasNextPage, hasPreviousPage,
    // startCursor, endCursor) through the leaderboardEntries fragment.
    return "query LeaderboardMoreEntriesBackward(\$leaderboardName: ID!, \$last: Int, \$before: String) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(last: \$last, before: \$before) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }

  override fun id(): String {
    // Fixed identifier string, returned verbatim rather than computed from the document at run
    // time.
    return "81aa98fbcea810b200f7b4ef5be8550b2a16eece1f1f0cdec510c11b4f674dfb"
  }

  override fun name(): String {
    // Matches the operation name declared in document().
    return "LeaderboardMoreEntriesBackward"
  }

  // Root "data" field carrying this query's compiled selections.
  override fun rootField(): CompiledField {
    // The field type comes from GameTextLocale.NoConnectionError and the selections from a.values,
    // which is a different object from the one the forward Request uses.
    val builder = l.a("data", GameTextLocale.NoConnectionError.JSONException())
    builder.c(com.netflix.nfgsdk.internal.graphql.data.a.values.ParseError())
    return builder.b()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Checks against the outer class itself, through its BackwardRequest alias.
    if (other !is BackwardRequest) {
      return false
    }
    // Variables are compared in declaration order, and Kotlin's == treats two nulls as equal, so
    // two requests with the same name and no last or before are equal.
    if (this.leaderboardName != other.leaderboardName) {
      return false
    }
    if (this.last != other.last) {
      return false
    }
    if (this.before != other.before) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = leaderboardName.hashCode()
    // Example: leaderboardName "a" (hash 97) with last and before null gives 97, then 31*97 =
    // 3007, then 31*3007 = 93217.
    result = 31 * result + (last?.hashCode() ?: 0)
    result = 31 * result + (before?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Prints the schema operation name with a Query suffix instead of the class name.
    return "LeaderboardMoreEntriesBackwardQuery(leaderboardName=" + this.leaderboardName +
       ", last=" + this.last + ", before=" + this.before + ")"
  }

  companion object
}
