/*
 * Converts between JSON and the reinitForVppa classes behind an ngpProgress_saveSlot field, with
 * one stateless singleton Adapter per class nested inside startSession. AuthFailureError reads the
 * nullable ngpProgress_saveSlot object through JSONException. JSONException requires __typename
 * and then fills up to three type-conditioned fragments through valueOf (slot conflict),
 * NetworkError (save success) and values (validation error). The success path continues through
 * ResourceLocationType into NoConnectionError, and the conflict path goes through valueOf into
 * ParseError; both end by handing the reader to fragment.start.ParseError.JSONException. Each
 * fromJson and toJson only forwards to a named method, and writers emit keys in the order of their
 * RESPONSE_NAMES list.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.Adapter
import c.b.a.e.Adapters
import c.b.a.e.CustomScalarAdapters
import c.b.a.e.TypeConditions
import c.b.a.e.t0.JsonReader
import c.b.a.e.t0.JsonWriter

/**
 * Silences lint warnings about naming and style only; it changes nothing at runtime.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantVisibilityModifier", "RedundantExplicitType",
    "LocalVariableName", "RedundantSetter", "PrivatePropertyName", "WILDCARD_IMPORT",
    "EXPERIMENTAL_API_USAGE", "EXPERIMENTAL_UNSIGNED_LITERALS", "PublicApiImplicitType")
/**
 * Holds only nested adapters. Inside it, the names valueOf, values and NetworkError resolve to
 * these nested classes, not to same-named package-level types such as the valueOf class in this
 * package.
 */
class startSession {
  /**
   * Adapter for the reinitForVppa.AuthFailureError pair of a typename and fragment data; valueOf
   * below uses it for its nullable currentSnapshot.
   */
  class ParseError private constructor() :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.AuthFailureError> {
    companion object {
      /**
       * The one shared instance, reached as startSession.ParseError.JSONException; the private
       * constructor prevents any other instance.
       */
      @JvmField
      val JSONException: ParseError = ParseError()

      /**
       * The only key this loop assigns; all remaining data is left for the fragment reader called
       * after the loop.
       */
      private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Reads __typename first, then passes the same reader to the fragment.start adapter and pairs
     * both results in the returned object.
     */
    fun NetworkError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.AuthFailureError {
      var __typename: String? = null
      // Loops until reader.C gives a result other than 0, so __typename is assigned only in branch
      // 0; if branch 0 runs twice, the later value wins.
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when branch 0 never ran; after it,
      // __typename is smart-cast to a non-null String for the constructor.
      check(__typename != null) {
        "__typename was not found"
      }
      reader.D()
      // Despite its name, this holds the result of the fragment.start adapter's JSONException
      // method and becomes the second constructor argument.
      val __typename2 =
          com.netflix.nfgsdk.internal.graphql.data.fragment.start.ParseError.JSONException.JSONException(reader, customScalarAdapters)
      return com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.AuthFailureError(
        __typename,
        __typename2
      )
    }

    /**
     * Mirror of the reader: writes the __typename string from value.AuthFailureError(), then gives
     * value.ParseError() to the fragment.start adapter's NoConnectionError method with the same
     * writer.
     */
    fun ParseError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.AuthFailureError
    ) {
      writer.I("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.AuthFailureError())

      com.netflix.nfgsdk.internal.graphql.data.fragment.start.ParseError.JSONException.NoConnectionError(writer, customScalarAdapters, value.ParseError())
    }

    /**
     * fromJson and toJson only forward, so callers may use this adapter through the Adapter
     * interface or call the named methods directly.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.AuthFailureError =
        NetworkError(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.AuthFailureError
    ) {
      ParseError(writer, customScalarAdapters, value)
    }
  }

  /**
   * Same shape as ParseError, but for reinitForVppa.JSONException; ResourceLocationType uses it
   * for the required currentSnapshot of a slot.
   */
  class NoConnectionError private constructor() :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.JSONException> {
    companion object {
      @JvmField
      val NetworkError: NoConnectionError = NoConnectionError()

      private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    /**
     * Same read sequence as ParseError.NetworkError: a required __typename, then the same
     * fragment.start reader. Both snapshot classes therefore go through one fragment reader.
     */
    fun JSONException(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.JSONException {
      var __typename: String? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      reader.D()
      val __typename2 =
          com.netflix.nfgsdk.internal.graphql.data.fragment.start.ParseError.JSONException.JSONException(reader, customScalarAdapters)
      return com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.JSONException(
        __typename,
        __typename2
      )
    }

    /**
     * The fields match ParseError's writer, but the accessors differ (value.ParseError() is the
     * typename, value.NoConnectionError() the fragment), so check the types when editing either
     * writer.
     */
    fun ParseError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.JSONException
    ) {
      writer.I("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.ParseError())

      com.netflix.nfgsdk.internal.graphql.data.fragment.start.ParseError.JSONException.NoConnectionError(writer, customScalarAdapters, value.NoConnectionError())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.JSONException =
        JSONException(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.JSONException
    ) {
      ParseError(writer, customScalarAdapters, value)
    }
  }

  /**
   * Root adapter for reinitForVppa.NoConnectionError, whose single field is the nullable
   * ngpProgress_saveSlot object.
   */
  class AuthFailureError private constructor() :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NoConnectionError> {
    companion object {
      @JvmField
      val AuthFailureError: AuthFailureError = AuthFailureError()

      private val RESPONSE_NAMES: List<String> = listOf("ngpProgress_saveSlot")
    }

    fun AuthFailureError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NoConnectionError {
      // Stays null when the key never appears, and no check follows. A missing or JSON-null
      // ngpProgress_saveSlot therefore gives a result with a null field, not an error.
      var ngpProgressSaveSlot:
          com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NetworkError? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          // Adapters.nullable lets a JSON null map to null. The writer below uses the same
          // nullable(obj(..., true)) wrapper, so both directions match.
          0 -> ngpProgressSaveSlot =
              Adapters.nullable(Adapters.obj(JSONException.ParseError,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NoConnectionError(
        ngpProgressSaveSlot
      )
    }

    /**
     * Writes ngpProgress_saveSlot from value.JSONException() through the same nullable wrapper
     * that the reader uses.
     */
    fun NoConnectionError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NoConnectionError
    ) {
      writer.I("ngpProgress_saveSlot")
      Adapters.nullable(Adapters.obj(JSONException.ParseError,
          true)).toJson(writer, customScalarAdapters, value.JSONException())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NoConnectionError =
        AuthFailureError(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NoConnectionError
    ) {
      NoConnectionError(writer, customScalarAdapters, value)
    }
  }

  /**
   * Reads the union behind ngpProgress_saveSlot: a required __typename plus three optional
   * fragment objects, each filled only when its type condition matches.
   */
  class JSONException private constructor() :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NetworkError> {
    companion object {
      @JvmField
      val ParseError: JSONException = JSONException()

      private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

    fun NoConnectionError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NetworkError {
      var __typename: String? = null
      // All three fragment slots start as null and are set only inside their if-blocks. For
      // example, if __typename is "NGPProgress_ValidationError" and only that condition matches,
      // only asNGPProgress_ValidationError is non-null.
      var asNGPProgress_SlotConflictError:
          com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.values? = null
      var asNGPProgress_SaveSlotSuccess:
          com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ResourceLocationType? = null
      var asNGPProgress_ValidationError:
          com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.Request? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }
      // Each possible inline fragment is read from the same object again
      reader.D()
      // These are three separate ifs, not else-ifs, so every condition is tested and more than one
      // fragment is filled if more than one matches.
      if (TypeConditions.matches(TypeConditions.of("NGPProgress_SlotConflictError"),
          customScalarAdapters.f(), __typename)) {
        // Reads through startSession.valueOf and yields the conflict fragment, whose only field is
        // a nullable currentSnapshot.
        asNGPProgress_SlotConflictError =
            valueOf.ParseError.ParseError(reader, customScalarAdapters)
      }
      reader.D()
      if (TypeConditions.matches(TypeConditions.of("NGPProgress_SaveSlotSuccess"),
          customScalarAdapters.f(), __typename)) {
        // Reads through startSession.NetworkError, which throws if the slot field is absent, so a
        // failure there aborts this whole union read.
        asNGPProgress_SaveSlotSuccess =
            NetworkError.NoConnectionError.NetworkError(reader, customScalarAdapters)
      }
      reader.D()
      if (TypeConditions.matches(TypeConditions.of("NGPProgress_ValidationError"),
          customScalarAdapters.f(), __typename)) {
        // Reads through startSession.values, whose only field is the nullable description.
        asNGPProgress_ValidationError = values.JSONException.ParseError(reader, customScalarAdapters)
      }
      // Arguments follow the order typename, conflict, success, validation, matching the three
      // reads above.
      return com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NetworkError(
        __typename,
        asNGPProgress_SlotConflictError,
        asNGPProgress_SaveSlotSuccess,
        asNGPProgress_ValidationError
      )
    }

    /**
     * Writes __typename, then the fields of each non-null fragment in the order conflict, success,
     * validation; nothing is written for a null fragment.
     */
    fun ParseError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NetworkError
    ) {
      writer.I("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.AuthFailureError())
      if (value.NoConnectionError() != null) {
        // The !! only repeats the null test above, because the result of a function call is not
        // smart-cast.
        valueOf.ParseError.NoConnectionError(writer, customScalarAdapters, value.NoConnectionError()!!)
      }

      if (value.ParseError() != null) {
        NetworkError.NoConnectionError.JSONException(writer, customScalarAdapters, value.ParseError()!!)
      }

      if (value.JSONException() != null) {
        values.JSONException.AuthFailureError(writer, customScalarAdapters, value.JSONException()!!)
      }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NetworkError =
        NoConnectionError(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.NetworkError
    ) {
      ParseError(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for the save-success fragment, reinitForVppa.ResourceLocationType, whose single field
   * slot is required.
   */
  class NetworkError private constructor() :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ResourceLocationType> {
    companion object {
      @JvmField
      val NoConnectionError: NetworkError = NetworkError()

      private val RESPONSE_NAMES: List<String> = listOf("slot")
    }

    fun NetworkError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ResourceLocationType {
      var slot: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ServerError? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          // Unlike the snapshot reads, this is not wrapped in Adapters.nullable, which fits the
          // non-null slot!! below.
          0 -> slot =
              Adapters.obj(ResourceLocationType.AuthFailureError).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // slot!! throws a NullPointerException when no slot was read, so a success fragment without
      // slot fails instead of returning.
      return com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ResourceLocationType(
        slot!!
      )
    }

    /**
     * Writes slot from value.NoConnectionError() with the same obj wrapper that the reader uses.
     */
    fun JSONException(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ResourceLocationType
    ) {
      writer.I("slot")
      Adapters.obj(ResourceLocationType.AuthFailureError).toJson(writer, customScalarAdapters, value.NoConnectionError())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ResourceLocationType =
        NetworkError(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ResourceLocationType
    ) {
      JSONException(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for the slot-conflict fragment, reinitForVppa.values, whose single field is a nullable
   * currentSnapshot.
   */
  class valueOf private constructor() :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.values> {
    companion object {
      @JvmField
      val ParseError: valueOf = valueOf()

      private val RESPONSE_NAMES: List<String> = listOf("currentSnapshot")
    }

    fun ParseError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.values {
      // Stays null both when currentSnapshot is absent and when it is JSON null, so this fragment
      // never fails for lack of it.
      var currentSnapshot:
          com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.AuthFailureError? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          // Written as startSession.ParseError because an unqualified ParseError here would name
          // this class's own companion instance, not the snapshot adapter.
          0 -> currentSnapshot =
              Adapters.nullable(Adapters.obj(startSession.ParseError.JSONException,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.values(
        currentSnapshot
      )
    }

    fun NoConnectionError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.values
    ) {
      writer.I("currentSnapshot")
      Adapters.nullable(Adapters.obj(startSession.ParseError.JSONException,
          true)).toJson(writer, customScalarAdapters, value.NoConnectionError())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.values =
        ParseError(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.values
    ) {
      NoConnectionError(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for the validation-error fragment, reinitForVppa.Request, which carries only a
   * nullable description.
   */
  class values private constructor() :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.Request> {
    companion object {
      @JvmField
      val JSONException: values = values()

      private val RESPONSE_NAMES: List<String> = listOf("description")
    }

    fun ParseError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.Request {
      // The local is named message but is filled from the description key; it stays null if that
      // key is missing or null.
      var message: String? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> message = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.Request(
        message
      )
    }

    fun AuthFailureError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.Request
    ) {
      writer.I("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.NetworkError())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.Request =
        ParseError(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.Request
    ) {
      AuthFailureError(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for the object under slot, reinitForVppa.ServerError; both of its fields are required.
   */
  class ResourceLocationType private constructor() :
      Adapter<com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ServerError> {
    companion object {
      @JvmField
      val AuthFailureError: ResourceLocationType = ResourceLocationType()

      /**
       * The when below treats 0 as slotClientId and 1 as currentSnapshot, the same order as this
       * list, so changing one order means changing the other too.
       */
      private val RESPONSE_NAMES: List<String> = listOf("slotClientId", "currentSnapshot")
    }

    fun NetworkError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ServerError {
      var slotClientId: String? = null
      var currentSnapshot:
          com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.JSONException? = null
      while (true) {
        when (reader.C(RESPONSE_NAMES)) {
          0 -> slotClientId =
              Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          // currentSnapshot goes through startSession.NoConnectionError, which requires __typename
          // and then calls the shared fragment reader.
          1 -> currentSnapshot =
              Adapters.obj(NoConnectionError.NetworkError,
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when its key was not read. For example, an object
      // with slotClientId but no currentSnapshot fails here instead of giving a partial
      // ServerError.
      return com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ServerError(
        slotClientId!!,
        currentSnapshot!!
      )
    }

    /**
     * Writes slotClientId, then currentSnapshot, in RESPONSE_NAMES order, with the same obj
     * wrapper and true flag as the reader.
     */
    fun ParseError(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ServerError
    ) {
      writer.I("slotClientId")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.AuthFailureError())

      writer.I("currentSnapshot")
      Adapters.obj(NoConnectionError.NetworkError, true).toJson(writer, customScalarAdapters, value.JSONException())
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ServerError =
        NetworkError(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.netflix.nfgsdk.internal.graphql.data.reinitForVppa.ServerError
    ) {
      ParseError(writer, customScalarAdapters, value)
    }
  }
}
