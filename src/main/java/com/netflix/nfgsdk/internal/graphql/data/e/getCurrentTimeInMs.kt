/*
 * Serializes a removeIfExclusiveContext input object that holds only avatarDimension, passing that
 * field to TimeoutError.ParseError. fromJson always throws, so this adapter is write-only.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.b.d.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext

object getCurrentTimeInMs : a<Any> {

  override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
    throw IllegalStateException("Input type used in output position")
  }

  @JvmStatic
  fun ParseError(writer: g, customScalarAdapters: u, value: removeIfExclusiveContext) {
    writer.I("avatarDimension")
    // The name is always written and the value goes to the nested writer with no null check here,
    // so the field appears in every output.
    TimeoutError.ParseError(writer, customScalarAdapters, value.JSONException())
  }

  override fun toJson(writer: g, customScalarAdapters: u, value: Any) {
    ParseError(writer, customScalarAdapters, value as removeIfExclusiveContext)
  }
}
