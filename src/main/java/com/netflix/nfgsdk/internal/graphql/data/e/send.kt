/*
 * Writes a three-field object (leaderboardName, first and after) and refuses to read one.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.Request

object send : a<Request> {
  // Shared instance, exposed as a static field.
  @JvmField
  val JSONException: send = this

  /**
   * Field order is fixed: leaderboardName, then first through b_2.g, then after through b_2.f,
   * each taken from its accessor on value.
   */
  @JvmStatic
  fun ParseError(writer: g, customScalarAdapters: u, value: Request) {
    writer.I("leaderboardName")
    b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())
    writer.I("first")
    b_2.g.toJson(writer, customScalarAdapters, value.JSONException())
    writer.I("after")
    b_2.f.toJson(writer, customScalarAdapters, value.NetworkError())
  }

   /**
    * Every read attempt throws IllegalStateException, so only toJson is usable.
    */
   override fun fromJson(reader: f_2, customScalarAdapters: u): Request {
    throw IllegalStateException("Input type used in output position")
  }

   override fun toJson(writer: g, customScalarAdapters: u, value: Request) {
    ParseError(writer, customScalarAdapters, value)
  }
}
