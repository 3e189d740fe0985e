/*
 * Converts the object carrying createAutoLoginToken between the reader and writer types and its
 * model. The overridden fromJson and toJson only forward to the two named methods, and ParseError
 * returns this same adapter object.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

class AuthFailureError {
  object NoConnectionError : a<com.netflix.nfgsdk.internal.graphql.data.ParseError.NoConnectionError> {
    // The same adapter under the name the operation uses.
    val ParseError get() = this

    private val fieldNames: List<String> = listOf("createAutoLoginToken")

    /**
     * Result 0 from C stores the token, and any other result ends the loop. The !! throws
     * NullPointerException if the token never arrived, so an object without it fails here instead
     * of producing a model.
     */
    fun NoConnectionError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.ParseError.NoConnectionError {
      var createAutoLoginToken: String? = null
      loop@ while (true) {
        when (reader.C(fieldNames)) {
          0 -> createAutoLoginToken = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.ParseError.NoConnectionError(createAutoLoginToken!!)
    }

    fun JSONException(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.ParseError.NoConnectionError) {
      // The field name is written before its value, which goes through the same string adapter the
      // read side uses.
      writer.I("createAutoLoginToken")
      b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.ParseError.NoConnectionError =
        NoConnectionError(reader, customScalarAdapters)

    override fun toJson(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.ParseError.NoConnectionError) {
      JSONException(writer, customScalarAdapters, value)
    }
  }
}
