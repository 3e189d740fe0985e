/*
 * Converts removeIfExclusiveContext, whose content depends on its __typename, to and from JSON.
 * RemoveIfExclusiveContextAdapter first reads __typename, then calls reader.D() and tries three
 * fragment adapters in turn. StatAdapter handles NGPStat_SubmitStatValueSuccess,
 * NoConnectionErrorAdapter handles NGPStat_UnknownStatDefinitionError, and AuthFailureAdapter
 * handles NGPStat_ArchivedStatDefinitionError. A fragment is read only when i.a accepts its type
 * name given customScalarAdapters.f() and the typename; otherwise its slot is null. Writing goes
 * the other way: __typename first, then every non-null fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

public object RemoveIfExclusiveContextAdapters {
  public object StatAdapter : a<removeIfExclusiveContext.JSONException> {
    private val RESPONSE_NAMES: List<String> = listOf("statDefinitionName", "statValue",
        "aggregatedStatValue")

    /**
     * All three stat fields are required; any one still null when the loop ends makes its !! throw
     * NullPointerException. statValue and aggregatedStatValue are read through b_2.e into Any? and
     * passed on as read.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: u): removeIfExclusiveContext.JSONException {
      var statDefinitionName: String? = null
      var statValue: Any? = null
      var aggregatedStatValue: Any? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> statDefinitionName = b_2.a_4.fromJson(reader, customScalarAdapters)
          1 -> statValue = b_2.e.fromJson(reader, customScalarAdapters)
          2 -> aggregatedStatValue = b_2.e.fromJson(reader, customScalarAdapters)
          else -> return removeIfExclusiveContext.JSONException(
            statDefinitionName!!,
            statValue!!,
            aggregatedStatValue!!
          )
        }
      }
    }

    public override fun toJson(
      writer: g,
      customScalarAdapters: u,
      `value`: removeIfExclusiveContext.JSONException,
    ) {
      writer.I("statDefinitionName")
      b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())
      writer.I("statValue")
      b_2.e.toJson(writer, customScalarAdapters, value.NetworkError())
      writer.I("aggregatedStatValue")
      b_2.e.toJson(writer, customScalarAdapters, value.ParseError())
    }
  }

  /**
   * Like AuthFailureAdapter below, this fragment holds only __typename, so the two differ only in
   * the type name that selects them.
   */
  public object NoConnectionErrorAdapter : a<removeIfExclusiveContext.NoConnectionError> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: u): removeIfExclusiveContext.NoConnectionError {
      var __typename: String? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> return removeIfExclusiveContext.NoConnectionError(
            __typename!!
          )
        }
      }
    }

    public override fun toJson(
      writer: g,
      customScalarAdapters: u,
      `value`: removeIfExclusiveContext.NoConnectionError,
    ) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
    }
  }

  public object AuthFailureAdapter : a<removeIfExclusiveContext.AuthFailureError> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The result is built from __typename alone; a missing __typename makes __typename!! throw
     * NullPointerException.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: u): removeIfExclusiveContext.AuthFailureError {
      var __typename: String? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> return removeIfExclusiveContext.AuthFailureError(
            __typename!!
          )
        }
      }
    }

    public override fun toJson(
      writer: g,
      customScalarAdapters: u,
      `value`: removeIfExclusiveContext.AuthFailureError,
    ) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
    }
  }

  public object RemoveIfExclusiveContextAdapter : a<removeIfExclusiveContext> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * The loop ends with break rather than return because the fragments still have to be read
     * after __typename is known.
     */
    public override fun fromJson(reader: f_2, customScalarAdapters: u): removeIfExclusiveContext {
      var __typename: String? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // checkNotNull throws IllegalStateException with the message below when no __typename was
      // read, so fragment selection never runs without a typename.
      val typename = checkNotNull(__typename) {
        "__typename was not found"
      }
      // Rewind before each fragment and read it only when its type condition matches __typename.
      reader.D()
      // Example: for typename "NGPStat_SubmitStatValueSuccess", if i.a accepts it, StatAdapter
      // fills submitStatValueSuccess. The other two slots are null only if i.a rejects their names
      // for that same typename.
      val submitStatValueSuccess = if (
        i.a(i.c("NGPStat_SubmitStatValueSuccess"), customScalarAdapters.f(), typename)
      ) {
        StatAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // Each candidate is checked on its own, so this check runs even when the previous fragment
      // was already read.
      reader.D()
      val unknownStatDefinitionError = if (
        i.a(i.c("NGPStat_UnknownStatDefinitionError"), customScalarAdapters.f(), typename)
      ) {
        NoConnectionErrorAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      reader.D()
      val archivedStatDefinitionError = if (
        i.a(i.c("NGPStat_ArchivedStatDefinitionError"), customScalarAdapters.f(), typename)
      ) {
        AuthFailureAdapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // The typename stored here is the one read above, not one taken from any fragment.
      return removeIfExclusiveContext(
        typename,
        submitStatValueSuccess,
        unknownStatDefinitionError,
        archivedStatDefinitionError
      )
    }

    public override fun toJson(
      writer: g,
      customScalarAdapters: u,
      `value`: removeIfExclusiveContext,
    ) {
      // No fragment name is written; after __typename, each non-null fragment adapter writes its
      // own field names at the same level.
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())
      // A null fragment writes nothing, which matches fromJson leaving that slot null when i.a
      // rejected its type.
      if (value.NetworkError() != null) {
        StatAdapter.toJson(writer, customScalarAdapters, value.NetworkError())
      }
      if (value.ParseError() !=
          null) {
        NoConnectionErrorAdapter.toJson(writer, customScalarAdapters, value.ParseError())
      }
      if (value.AuthFailureError() !=
          null) {
        AuthFailureAdapter.toJson(writer, customScalarAdapters, value.AuthFailureError())
      }
    }
  }
}
