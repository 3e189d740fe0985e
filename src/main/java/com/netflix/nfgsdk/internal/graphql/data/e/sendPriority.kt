/*
 * Writes leaderboardName, last and before, using the same adapters in the same positions as send
 * uses for leaderboardName, first and after; reading always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`

object sendPriority : a<`Request$ResourceLocationType`> {
  // Shared instance, exposed as a static field.
  @JvmField
  val AuthFailureError: sendPriority = this

  /**
   * The accessors differ from send's: leaderboardName comes from ParseError() here, where send
   * uses AuthFailureError(), so the two writers cannot be matched by accessor name.
   */
  @JvmStatic
  fun NoConnectionError(writer: g, customScalarAdapters: u, value:
  `Request$ResourceLocationType`) {
    writer.I("leaderboardName")
    b_2.a_4.toJson(writer, customScalarAdapters, value.ParseError())
    writer.I("last")
    b_2.g.toJson(writer, customScalarAdapters, value.JSONException())
    writer.I("before")
    b_2.f.toJson(writer, customScalarAdapters, value.NetworkError())
  }

  /**
   * Throws IllegalStateException on every call, so only the writer path works.
   */
  override fun fromJson(reader: f_2, customScalarAdapters: u):
      `Request$ResourceLocationType` {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g, customScalarAdapters: u, value:
  `Request$ResourceLocationType`) {
    NoConnectionError(writer, customScalarAdapters, value)
  }
}
