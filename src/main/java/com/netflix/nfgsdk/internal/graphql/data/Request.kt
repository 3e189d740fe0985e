/*
 * Models the forward-paging leaderboard query, which pages with first and after where the backward
 * class uses last and before. The outer class carries the variables, the GraphQL text, the
 * operation name and an identifier. It delegates variable writing to e.send.ParseError and takes
 * its adapter from e.EventSender.NoConnectionError. The nested value classes mirror the response:
 * NetworkError is the data root and holds a NoConnectionError for ngpLeaderboard, which holds a
 * JSONException for the NGPLeaderboard branch, which holds an AuthFailureError wrapping the
 * TimeoutError entries fragment. All of them compare, hash and print by field values.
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
import com.netflix.nfgsdk.internal.graphql.data.Request.NetworkError as Data
import com.netflix.nfgsdk.internal.graphql.data.Request.NoConnectionError as NgpLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.Request.JSONException as OnNGPLeaderboard
import com.netflix.nfgsdk.internal.graphql.data.Request.AuthFailureError as MoreEntries

/**
 * Request to get more leaderboard entries, with entries retrieved in a forward
 * direction.
 */
class Request(
  val leaderboardName: String,
  val first: Int?,
  val after: String?,
) : n0<Request.NetworkError> {
  /**
   * Function getters for leaderboardName, first and after; unlike the backward class, the nested
   * classes here offer only function forms, with no property aliases.
   */
  fun AuthFailureError() = leaderboardName
  fun JSONException() = first
  fun NetworkError() = after

  override fun serializeVariables(
    writer: g,
    customScalarAdapters: u,
  ) {
    // Hands the writer, the custom scalar adapters and this request to e.send.ParseError.
    com.netflix.nfgsdk.internal.graphql.data.e.send.ParseError(writer, customScalarAdapters, this)
  }

  /**
   * Result of moreEntries: the returned __typename plus a non-null leaderboardEntries fragment.
   */
  class AuthFailureError(
    val __typename: String,
    val leaderboardEntries: TimeoutError,
  ) {
    fun JSONException() = __typename
    fun NoConnectionError() = leaderboardEntries
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // MoreEntries is an import alias for this same class.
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
      result = 31 * result + leaderboardEntries.hashCode()
      return result
    }

    override fun toString(): String {
      return "MoreEntries(__typename=" + this.__typename + ", leaderboardEntries=" +
         this.leaderboardEntries.toString() + ")"
    }
  }

  /**
   * Fields of the "... on NGPLeaderboard" branch, where moreEntries may be null.
   */
  class JSONException(
    val name: String,
    val moreEntries: MoreEntries?,
  ) {
    fun AuthFailureError() = name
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
      // A null moreEntries adds 0; for example, name "a" hashes to 31*97+0 = 3007.
      result = 31 * result + (moreEntries?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "OnNGPLeaderboard(name=" + this.name + ", moreEntries=" +
         this.moreEntries.toString() + ")"
    }
  }

  /**
   * Value of ngpLeaderboard: onNGPLeaderboard is nullable because the inline fragment only applies
   * when the returned type is NGPLeaderboard.
   */
  class NoConnectionError(
    val __typename: String,
    val onNGPLeaderboard: OnNGPLeaderboard?,
  ) {
    fun AuthFailureError() = __typename
    fun NetworkError() = onNGPLeaderboard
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
      // A null onNGPLeaderboard prints as "null" through Kotlin's nullable toString.
      return "NgpLeaderboard(__typename=" + this.__typename + ", onNGPLeaderboard=" +
         this.onNGPLeaderboard.toString() + ")"
    }
  }

  /**
   * Data root implementing j0.a; its one nullable field decides equality, and a null field hashes
   * to 0.
   */
  class NetworkError(val ngpLeaderboard: NgpLeaderboard?) : j0.a {
    fun JSONException() = ngpLeaderboard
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
      return (ngpLeaderboard?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return "Data(ngpLeaderboard=" + this.ngpLeaderboard.toString() + ")"
    }
  }

  override fun adapter(): a<Data> {
    // Returns the adapter, typed for Data, from the e.EventSender.NoConnectionError object.
    return com.netflix.nfgsdk.internal.graphql.data.e.EventSender.NoConnectionError.d()
  }

  override fun document(): String {
    // leaderboardName is a required ID!, while first and after are optional Int and String,
    // matching the nullable constructor parameters; the fragments are the same as in the backward
    // query.
    return "query LeaderboardMoreEntriesForward(\$leaderboardName: ID!, \$first: Int, \$after: String) { ngpLeaderboard(leaderboardName: \$leaderboardName) { __typename ... on NGPLeaderboard { name moreEntries(first: \$first, after: \$after) { __typename ...leaderboardEntries } } } }  fragment pageInfo on PageInfo { hasNextPage hasPreviousPage startCursor endCursor }  fragment publicUser on NGPPlayer { id publicIdentity { __typename handle { fullHandle } } }  fragment leaderboardEntry on NGPLeaderboard_Entry { position rank statValue player { __typename ...publicUser } }  fragment leaderboardEntries on NGPLeaderboard_EntriesConnection { pageInfo { __typename ...pageInfo } edges { node { __typename ...leaderboardEntry } } }"
  }

  override fun id(): String {
    // Fixed identifier string, returned verbatim for this operation.
    return "2ca1430e06805d437af895cac5cede54e8de288d9e8971645afec7dc5f7c5281"
  }

  override fun name(): String {
    // Matches the operation name declared in document().
    return "LeaderboardMoreEntriesForward"
  }

  // Root "data" field carrying this query's compiled selections.
  override fun rootField(): CompiledField {
    val builder = l.a("data", GameTextLocale.NoConnectionError.JSONException())
    // Selections come from a.`Request$ResourceLocationType`, named like the backward class, while
    // the backward rootField uses a.values.
    builder.c(com.netflix.nfgsdk.internal.graphql.data.a.`Request$ResourceLocationType`.ParseError())
    return builder.b()
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // Compares leaderboardName, first and after in order, with two nulls counting as equal.
    if (other !is Request) {
      return false
    }
    if (this.leaderboardName != other.leaderboardName) {
      return false
    }
    if (this.first != other.first) {
      return false
    }
    if (this.after != other.after) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = leaderboardName.hashCode()
    // Example: leaderboardName "a" (97) with first 10 and after null gives 31*97+10 = 3017, then
    // 31*3017+0 = 93527.
    result = 31 * result + (first?.hashCode() ?: 0)
    result = 31 * result + (after?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    // Prints the schema operation name with a Query suffix.
    return "LeaderboardMoreEntriesForwardQuery(leaderboardName=" + this.leaderboardName +
       ", first=" + this.first + ", after=" + this.after + ")"
  }

  companion object
}
