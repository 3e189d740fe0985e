/*
 * Converts between JSON and the classes in the values package that describe an ngpLeaderboard
 * field, again as stateless singleton adapters nested in a holder class. NoConnectionError reads
 * the nullable ngpLeaderboard object through JSONException. JSONException requires __typename and
 * fills the leaderboard fragment only when the NGPLeaderboard type condition matches, passing its
 * fields to ParseError. ParseError reads a required name and an optional totalPlayerEntries, and
 * each writer mirrors its reader, writing __typename before any fragment fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.Adapter
import c.b.a.e.Adapters
import c.b.a.e.CustomScalarAdapters
import c.b.a.e.TypeConditions
import c.b.a.e.t0.JsonReader
import c.b.a.e.t0.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantVisibilityModifier", "RedundantExplicitType",
    "LocalVariableName", "RedundantSetter", "PrivatePropertyName", "WILDCARD_IMPORT",
    "EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_UNSIGNED_LITERALS", "PublicApiImplicitType")
/**
 * Inside it, names resolve to these nested adapters; for example, ParseError.NetworkError is the
 * companion instance of the nested ParseError adapter.
 */
class valueOf {
  /**
   * Root adapter for values.ParseError, whose single field is the nullable ngpLeaderboard object.
   */
  class NoConnectionError private constructor() :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.values.ParseError> {
    companion object {
      @JvmField
      val ParseError: NoConnectionError = NoConnectionError()

      private val RESPONSE_NAMES: List<String> = listOf("ngpLeaderboard")
    }

    fun NoConnectionError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.values.ParseError {
      // Null when ngpLeaderboard is missing or JSON null, and no check follows, so both cases give
      // a result with a null leaderboard.
      var ngpLeaderboard: com.netflix.nfgsdk.internal.graphql.data.values.NetworkError? =
          null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> ngpLeaderboard =
              Adapters.nullable(Adapters.obj(JSONException.JSONException,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.values.ParseError(
        ngpLeaderboard
      )
    }

    fun ParseError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.values.ParseError
    ) {
      writer.I("ngpLeaderboard")
      Adapters.nullable(Adapters.obj(JSONException.JSONException,
          true)).toJson(writer, customScalarAdapters, value.NoConnectionError())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.values.ParseError =
        NoConnectionError(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.values.ParseError
    ) {
      ParseError(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads the object behind ngpLeaderboard: a required __typename plus an optional NGPLeaderboard
   * fragment.
   */
  class JSONException private constructor() :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.values.NetworkError> {
    companion object {
      @JvmField
      val JSONException: JSONException = JSONException()

      private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    fun ParseError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.values.NetworkError {
      var __typename: String? = null
      // Stays null unless the type condition below matches; for a __typename the condition
      // rejects, the result carries only the typename.
      var asNGPLeaderboard: com.netflix.nfgsdk.internal.graphql.data.values.JSONException? =
          null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when no __typename was read, before any
      // fragment read is tried.
      check(__typename != null) {
        "__typename was not found"
      }
      // The inline fragment is read from the same object again
      reader.D()
      if (TypeConditions.matches(TypeConditions.of("NGPLeaderboard"),
          customScalarAdapters.f(), __typename)) {
        // Reads name and totalPlayerEntries through the companion instance of the nested
        // ParseError adapter.
        asNGPLeaderboard = ParseError.NetworkError.ParseError(reader, customScalarAdapters)
      }
      return com.netflix.nfgsdk.internal.graphql.data.values.NetworkError(
        __typename,
        asNGPLeaderboard
      )
    }

    /**
     * Writes __typename, then the fragment's fields only when value.AuthFailureError() is
     * non-null; the !! repeats that test because call results are not smart-cast.
     */
    fun NetworkError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.values.NetworkError
    ) {
      writer.I("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.JSONException())
      if (value.AuthFailureError() != null) {
        ParseError.NetworkError.ParseError(writer, customScalarAdapters, value.AuthFailureError()!!)
      }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.values.NetworkError =
        ParseError(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.values.NetworkError
    ) {
      NetworkError(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for the leaderboard fragment, values.JSONException, with a required name and a
   * nullable totalPlayerEntries.
   */
  class ParseError private constructor() :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.values.JSONException> {
    companion object {
      @JvmField
      val NetworkError: ParseError = ParseError()

      private val RESPONSE_NAMES: List<String> = listOf("name", "totalPlayerEntries")
    }

    /**
     * Reader overload. The writer below shares the name ParseError and differs only in its
     * parameter types.
     */
    fun ParseError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.values.JSONException {
      var name: String? = null
      var totalPlayerEntries: Int? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter lets totalPlayerEntries stay null, so name is the only mandatory
          // field.
          1 -> totalPlayerEntries = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name!! throws a NullPointerException when no name was read. For example, an object with
      // only totalPlayerEntries 5 fails, while one with only a name gives a null
      // totalPlayerEntries.
      return com.netflix.nfgsdk.internal.graphql.data.values.JSONException(
        name!!,
        totalPlayerEntries
      )
    }

    /**
     * Writes name, then totalPlayerEntries, in RESPONSE_NAMES order; a null count still goes
     * through NullableIntAdapter instead of being skipped.
     */
    fun ParseError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.values.JSONException
    ) {
      writer.I("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.NoConnectionError())

      writer.I("totalPlayerEntries")
      Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.NetworkError())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.values.JSONException =
        ParseError(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.values.JSONException
    ) {
      ParseError(writer, customScalarAdapters, value)
    }
  }
}
