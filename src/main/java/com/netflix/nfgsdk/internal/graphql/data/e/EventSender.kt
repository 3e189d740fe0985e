/*
 * Converts the leaderboard reply between the reader and writer types and its model through four
 * adapter objects that call one another. NoConnectionError reads the optional ngpLeaderboard field
 * with AuthFailureError. AuthFailureError reads __typename and, for NGPLeaderboard only, reads
 * name and moreEntries through JSONException. moreEntries goes through ParseError, which pairs
 * __typename with a VolleyError fragment. Both typename readers call D before reading anything
 * past the typename, and their writers put __typename first, followed by the remaining fields in
 * the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

class EventSender {
  object NoConnectionError : a<com.netflix.nfgsdk.internal.graphql.data.Request.NetworkError> {
    private val fieldNames: List<String> = listOf("ngpLeaderboard")

    /**
     * A missing ngpLeaderboard leaves the field null instead of failing, and if index 0 arrives
     * twice, the later value wins.
     */
    fun NetworkError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.Request.NetworkError {
      var ngpLeaderboard: com.netflix.nfgsdk.internal.graphql.data.Request.NoConnectionError? = null
      loop@ while (true) {
        when (reader.C(fieldNames)) {
          0 -> ngpLeaderboard = b_2.b(b_2.c(AuthFailureError, true)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.Request.NetworkError(ngpLeaderboard)
    }

    fun NetworkError(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.Request.NetworkError) {
      writer.I("ngpLeaderboard")
      // The field name is written even when the leaderboard is null, and the value goes through
      // the same composed adapter as the read path.
      b_2.b(b_2.c(AuthFailureError, true)).toJson(writer, customScalarAdapters, value.JSONException())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.Request.NetworkError =
        NetworkError(reader, customScalarAdapters)

    override fun toJson(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.Request.NetworkError) {
      NetworkError(writer, customScalarAdapters, value)
    }
  }

  object ParseError : a<com.netflix.nfgsdk.internal.graphql.data.Request.AuthFailureError> {
    private val fieldNames: List<String> = listOf("__typename")

    /**
     * Only __typename is matched in the loop. The fragment's own fields are left to the
     * VolleyError fragment adapter, which reads from this same reader after D.
     */
    fun NetworkError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.Request.AuthFailureError {
      var typename: String? = null
      loop@ while (true) {
        when (reader.C(fieldNames)) {
          0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing typename throws IllegalStateException, so the fragment is never read for an
      // object without one.
      typename ?: throw IllegalStateException("__typename was not found".toString())
      reader.D()
      val fragment: com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError =
          com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError.JSONException.JSONException(reader, customScalarAdapters)
      return com.netflix.nfgsdk.internal.graphql.data.Request.AuthFailureError(typename, fragment)
    }

    fun ParseError(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.Request.AuthFailureError) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
      // The fragment's fields are written straight after __typename with no field name of their
      // own, which mirrors how reading splits one object between the typename loop and the
      // fragment adapter.
      com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError.JSONException.JSONException(writer, customScalarAdapters,
          value.NoConnectionError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.Request.AuthFailureError =
        NetworkError(reader, customScalarAdapters)

    override fun toJson(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.Request.AuthFailureError) {
      ParseError(writer, customScalarAdapters, value)
    }
  }

  object AuthFailureError : a<com.netflix.nfgsdk.internal.graphql.data.Request.NoConnectionError> {
    private val fieldNames: List<String> = listOf("__typename")

    fun AuthFailureError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.Request.NoConnectionError {
      var typename: String? = null
      var leaderboard: com.netflix.nfgsdk.internal.graphql.data.Request.JSONException? = null
      loop@ while (true) {
        when (reader.C(fieldNames)) {
          0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      typename ?: throw IllegalStateException("__typename was not found".toString())
      // D is called between the typename loop and the leaderboard read, in the same order
      // ParseError uses before its fragment read.
      reader.D()
      // Only NGPLeaderboard objects carry the leaderboard fields
      if (i.a(i.c("NGPLeaderboard"), customScalarAdapters.f(), typename)) {
        // name and moreEntries are read from the same reader as __typename, so they sit directly
        // in that object. When the check above fails, leaderboard stays null and the model carries
        // only the typename.
        leaderboard = JSONException.JSONException(reader, customScalarAdapters)
      }
      return com.netflix.nfgsdk.internal.graphql.data.Request.NoConnectionError(typename, leaderboard)
    }

    fun JSONException(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.Request.NoConnectionError) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())
      // Leaderboard fields are written only when present, so a model that was read without them
      // writes back just __typename.
      if (value.NetworkError() != null) {
        JSONException.ParseError(writer, customScalarAdapters, value.NetworkError()!!)
      }
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.Request.NoConnectionError =
        AuthFailureError(reader, customScalarAdapters)

    override fun toJson(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.Request.NoConnectionError) {
      JSONException(writer, customScalarAdapters, value)
    }
  }

  object JSONException : a<com.netflix.nfgsdk.internal.graphql.data.Request.JSONException> {
    private val fieldNames: List<String> = listOf("name", "moreEntries")

    /**
     * Returns straight from the loop on any result other than 0 or 1. At that point name!! throws
     * NullPointerException if name never arrived, while moreEntries may stay null.
     */
    fun JSONException(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.Request.JSONException {
      var name: String? = null
      var moreEntries: com.netflix.nfgsdk.internal.graphql.data.Request.AuthFailureError? = null
      while (true) {
        when (reader.C(fieldNames)) {
          0 -> name = b_2.a_4.fromJson(reader, customScalarAdapters)
          // moreEntries is read through ParseError, which throws IllegalStateException if its
          // object lacks __typename.
          1 -> moreEntries = b_2.b(b_2.c(ParseError, true)).fromJson(reader, customScalarAdapters)
          else -> return com.netflix.nfgsdk.internal.graphql.data.Request.JSONException(name!!, moreEntries)
        }
      }
    }

    fun ParseError(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.Request.JSONException) {
      writer.I("name")
      b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())
      // moreEntries is written even when null, using the same composed adapter as the read side.
      writer.I("moreEntries")
      b_2.b(b_2.c(ParseError, true)).toJson(writer, customScalarAdapters, value.JSONException())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.Request.JSONException =
        JSONException(reader, customScalarAdapters)

    override fun toJson(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.Request.JSONException) {
      ParseError(writer, customScalarAdapters, value)
    }
  }
}
