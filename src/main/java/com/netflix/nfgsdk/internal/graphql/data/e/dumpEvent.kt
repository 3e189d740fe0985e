/*
 * Reads and writes a list of progress slots with three adapters that call each other. The outer
 * one takes the ngpProgress_slots list, each slot takes slotClientId and a currentSnapshot, and
 * the snapshot takes only an id. Every field here is required, so a missing key fails the parse
 * rather than leaving a null.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.Logger

class dumpEvent {
  object AuthFailureError : a<Logger.JSONException> {
    // The same adapter under the name the operation uses.
    val NetworkError_3 get() = this

    private val slotsKey = listOf("ngpProgress_slots")

    override fun fromJson(reader: f_2, customScalarAdapters: u): Logger.JSONException {
      var slots: List<Logger.AuthFailureError>? = null

      loop@ while (true) {
        when (reader.C(slotsKey)) {
          0 -> slots = b_2.a(b_2.d(NetworkError, false, 1, null)).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If ngpProgress_slots never appears, slots is still null and this throws
      // NullPointerException.
      return Logger.JSONException(slots!!)
    }

    override fun toJson(writer: g, customScalarAdapters: u, `value`: Logger.JSONException) {
      writer.I("ngpProgress_slots")
      b_2.a(b_2.d(NetworkError, false, 1, null)).toJson(writer, customScalarAdapters, value.NoConnectionError())

    }
  }

  object NetworkError : a<Logger.AuthFailureError> {
    private val fieldNames = listOf("slotClientId", "currentSnapshot")

    override fun fromJson(reader: f_2, customScalarAdapters: u): Logger.AuthFailureError {
      var slotClientId: String? = null
      var currentSnapshot: Logger.NoConnectionError? = null

      loop@ while (true) {
        when (reader.C (fieldNames)) {
          0 -> slotClientId = b_2.a_4.fromJson(reader, customScalarAdapters)
          // slotClientId is branch 0 and currentSnapshot branch 1, matching their order in
          // fieldNames; the ParseError object below reads the snapshot itself.
          1 -> currentSnapshot = b_2.d(ParseError, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Both fields are required; if either is missing, this throws NullPointerException.
      return Logger.AuthFailureError(
          slotClientId!!,
          currentSnapshot!!
      )
    }

    override fun toJson(writer: g, customScalarAdapters: u, `value`: Logger.AuthFailureError) {
      writer.I("slotClientId")
      b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
      writer.I("currentSnapshot")
      b_2.d(ParseError, false, 1, null).toJson(writer, customScalarAdapters, value.AuthFailureError())
    }
  }

  object ParseError : a<Logger.NoConnectionError> {
    private val idKey = listOf("id")

    override fun fromJson(reader: f_2, customScalarAdapters: u): Logger.NoConnectionError {
      var id: String? = null

      loop@ while (true) {
        when (reader.C(idKey)) {
          0 -> id = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // id is the only key, so the loop ends at the first result other than 0; a snapshot without
      // id throws here.
      return Logger.NoConnectionError(id!!)
    }

    override fun toJson(writer: g, customScalarAdapters: u, `value`: Logger.NoConnectionError) {
      writer.I("id")
      b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())
    }
  }
}
