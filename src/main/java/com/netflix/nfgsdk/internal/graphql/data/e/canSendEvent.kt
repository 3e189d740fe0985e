/*
 * Reads and writes a nested leaderboard result field by field with four adapter objects that call
 * each other. The outer one takes ngpLeaderboard. The next requires __typename and may add the
 * leaderboard fields. The third takes name and topEntries, and the innermost pairs each entry's
 * __typename with a TimeoutError fragment. Each fromJson loops over its own key list, so a key's
 * position in that list is its branch number, and each toJson writes the same keys in that order.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.ServerError
import com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError

class canSendEvent {
  /**
   * Despite its name, this object adapts ServerError.NoConnectionError and holds only
   * ngpLeaderboard, which the NoConnectionError object below handles.
   */
  object AuthFailureError : a<ServerError.NoConnectionError> {
    private val leaderboardKeys = listOf("ngpLeaderboard")

    override fun fromJson(reader: f_2, customScalarAdapters: u): ServerError.NoConnectionError {
      // Stays null when ngpLeaderboard never comes up; the result is then built with a null
      // leaderboard rather than failing.
      var leaderboard: ServerError.AuthFailureError? = null

      loop@ while (true) {
        when (reader.C(leaderboardKeys)) {
          0 -> leaderboard = b_2.b(b_2.c(NoConnectionError, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return ServerError.NoConnectionError(leaderboard)
    }

    override fun toJson(writer: g, customScalarAdapters: u, `value`: ServerError.NoConnectionError) {
      writer.I("ngpLeaderboard")
      b_2.b(b_2.c(NoConnectionError, true)).toJson(writer, customScalarAdapters, value.AuthFailureError())

    }
  }

  object NoConnectionError : a<ServerError.AuthFailureError> {
    private val typenameKey = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: u): ServerError.AuthFailureError {
      var __typename: String? = null

      var _result: ServerError.JSONException? = null

      loop@ while (true) {
        when (reader.C (typenameKey)) {
          0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing __typename fails the whole parse with IllegalStateException, since the check
      // below depends on it.
      if (__typename !is String) {
        throw IllegalStateException("__typename was not found")
      }

      reader.D()
      // The leaderboard fields are only present when the typename matches NGPLeaderboard
      if (i.a(i.c("NGPLeaderboard"), customScalarAdapters.f(), __typename)) {
        _result = ParseError.fromJson(reader, customScalarAdapters)
      }

      // If the typename check fails, _result is still null here, so the object carries only the
      // typename.
      return ServerError.AuthFailureError(__typename, _result)

    }

    override fun toJson(writer: g, customScalarAdapters: u, `value`: ServerError.AuthFailureError) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())

      // Mirrors fromJson: the leaderboard fields follow __typename only when present, so a
      // typename-only object writes one key.
      if (value.AuthFailureError() != null) {
        ParseError.toJson(writer, customScalarAdapters, value.AuthFailureError())
      }

    }
  }

  object ParseError : a<ServerError.JSONException> {
    private val fieldNames = listOf("name", "topEntries")

    override fun fromJson(reader: f_2, customScalarAdapters: u): ServerError.JSONException {
      var name: String? = null
      var topEntries: ServerError.ParseError? = null

      loop@ while (true) {
        when (reader.C (fieldNames)) {
          0 -> name = b_2.a_4.fromJson(reader, customScalarAdapters)
          1 -> topEntries = b_2.b(b_2.c(JSONException, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // name is branch 0 and topEntries branch 1, following fieldNames; a missing name throws
      // NullPointerException here, while a missing topEntries stays null.
      return ServerError.JSONException(
          name!!,
          topEntries
      )
    }

    override fun toJson(writer: g, customScalarAdapters: u, `value`: ServerError.JSONException) {
      writer.I("name")
      b_2.a_4.toJson(writer, customScalarAdapters, value.ParseError())
      writer.I("topEntries")
      b_2.b(b_2.c(JSONException, true)).toJson(writer, customScalarAdapters, value.AuthFailureError())
    }
  }

  object JSONException : a<ServerError.ParseError> {
    private val typenameKey = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: u): ServerError.ParseError {
      var __typename: String? = null

      var _result: TimeoutError? = null

      loop@ while (true) {
        when (reader.C (typenameKey)) {
          0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      if (__typename !is String) {
        throw IllegalStateException("__typename was not found")
      }

      reader.D()
      // Unlike the leaderboard object above, no typename check guards this step: every entry hands
      // its remaining fields to the TimeoutError fragment adapter.
      _result = com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError.JSONException.JSONException.JSONException(reader, customScalarAdapters)
      return ServerError.ParseError(
          __typename,
          _result)

    }

    override fun toJson(writer: g, customScalarAdapters: u, `value`: ServerError.ParseError) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())

      // The fragment fields follow __typename, in the order fromJson expects.
      com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError.JSONException.JSONException.JSONException(writer, customScalarAdapters, value.JSONException())
    }
  }
}
