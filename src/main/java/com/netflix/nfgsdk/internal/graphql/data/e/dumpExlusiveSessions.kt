/*
 * Writes a reinitForVppa input object as four named JSON fields, slotName, snapShotId, base64Data
 * and crc, in that fixed order. Reading always throws, so this adapter can only serialize, and
 * toJson only casts the value and hands it to ParseError.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.reinitForVppa

object dumpExlusiveSessions : a<Any> {

  override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
    throw IllegalStateException("Input type used in output position")
  }

  @JvmStatic
  fun ParseError(writer: g, customScalarAdapters: u, value: reinitForVppa)
  {
    // Each name is written before its value, and no step skips a field. slotName and base64Data go
    // through b_2.a_4, while snapShotId and crc go through b_2.f.
    writer.I("slotName")
    b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())

    writer.I("snapShotId")
    b_2.f.toJson(writer, customScalarAdapters, value.JSONException())

    writer.I("base64Data")
    b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())

    writer.I("crc")
    b_2.f.toJson(writer, customScalarAdapters, value.NoConnectionError())
  }

  override fun toJson(writer: g, customScalarAdapters: u, value: Any) {
    ParseError(writer, customScalarAdapters, value as reinitForVppa)
  }
}
