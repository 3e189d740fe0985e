/*
 * Converts the allocateSyntheticTests reply between the reader and writer types and its models.
 * NoConnectionError reads an optional list whose elements go through NetworkError, and
 * NetworkError reads the testId and cell integers of each element. Each fromJson and toJson only
 * forwards to the named methods, and NetworkError_3 returns the NoConnectionError object itself.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

class JSONException {
  object NetworkError : a<com.netflix.nfgsdk.internal.graphql.data.JSONException.NoConnectionError> {
    private val fieldNames: List<String> = listOf("testId", "cell")

    /**
     * Both fields are required. An element with testId 7 and cell 2 gives (7, 2), but if either
     * index never arrives, its !! throws NullPointerException. The fields may come in either
     * order, and a repeated index overwrites the earlier value.
     */
    fun ParseError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.JSONException.NoConnectionError {
      var testId: Int? = null
      var cell: Int? = null
      loop@ while (true) {
        when (reader.C(fieldNames)) {
          0 -> testId = b_2.b.fromJson(reader, customScalarAdapters)
          1 -> cell = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.JSONException.NoConnectionError(testId!!, cell!!)
    }

    fun JSONException(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.JSONException.NoConnectionError) {
      // Always writes testId and then cell, whatever order they were read in.
      writer.I("testId")
      b_2.b.toJson(writer, customScalarAdapters, value.ParseError())
      writer.I("cell")
      b_2.b.toJson(writer, customScalarAdapters, value.AuthFailureError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.JSONException.NoConnectionError =
        ParseError(reader, customScalarAdapters)

    override fun toJson(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.JSONException.NoConnectionError) {
      JSONException(writer, customScalarAdapters, value)
    }
  }

  object NoConnectionError : a<com.netflix.nfgsdk.internal.graphql.data.JSONException.ParseError> {
    // The same adapter under the name the operation uses.
    val NetworkError_3 get() = this

    private val fieldNames: List<String> = listOf("allocateSyntheticTests")

    fun ParseError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.JSONException.ParseError {
      var allocateSyntheticTests: List<com.netflix.nfgsdk.internal.graphql.data.JSONException.NoConnectionError>? = null
      loop@ while (true) {
        when (reader.C(fieldNames)) {
          // A missing field leaves the list null. Each element that is present is built by
          // NetworkError, so every element needs both integers or reading fails.
          0 -> allocateSyntheticTests = b_2.b(b_2.a(b_2.c(NetworkError, false))).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.JSONException.ParseError(allocateSyntheticTests)
    }

    fun NetworkError(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.JSONException.ParseError) {
      writer.I("allocateSyntheticTests")
      // The writer composes the same adapters in the same order as the reader, so whatever was
      // read can be written back in the same shape.
      b_2.b(b_2.a(b_2.c(NetworkError, false))).toJson(writer, customScalarAdapters,
          value.JSONException())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.JSONException.ParseError =
        ParseError(reader, customScalarAdapters)

    override fun toJson(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.JSONException.ParseError) {
      NetworkError(writer, customScalarAdapters, value)
    }
  }
}
