/*
 * Converts the check-access, limits and localized-string data types to and from a field-by-field
 * reader (f_2) and writer (g), passing customScalarAdapters down to every nested call. Each nested
 * class has a private constructor and one shared companion instance, and its fromJson and toJson
 * only forward to its own named read and write methods. The outer adapter reads ngpCheckAccess
 * through NetworkError. NetworkError picks Request or ResourceLocationType from __typename, and
 * the limits adapter ParseError picks ServerError or values in the same way. Request,
 * ResourceLocationType and values call the smaller adapters for their nested fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.handleExclusiveSession
import com.netflix.nfgsdk.internal.graphql.data.b.resetSequence
import com.netflix.nfgsdk.internal.graphql.data.send.AuthFailureError as CheckAccessData
import com.netflix.nfgsdk.internal.graphql.data.send.JSONException as AccessDeniedLocalizedString
import com.netflix.nfgsdk.internal.graphql.data.send.NoConnectionError as LimitsData
import com.netflix.nfgsdk.internal.graphql.data.send.ParseError as LimitsExceededLocalizedString
import com.netflix.nfgsdk.internal.graphql.data.send.Request as LimitsTokenData
import com.netflix.nfgsdk.internal.graphql.data.send.ResourceLocationType as AccessData
import com.netflix.nfgsdk.internal.graphql.data.send.ServerError as LimitsExceededData
import com.netflix.nfgsdk.internal.graphql.data.send.TimeoutError as RenewedAccessTokenData
import com.netflix.nfgsdk.internal.graphql.data.send.valueOf as CheckAccessResult
import com.netflix.nfgsdk.internal.graphql.data.send.values as AccessDeniedData

/**
 * Serves only as a namespace for the ten adapter classes, which refer to one another through their
 * companion instances.
 */
class start {
  /**
   * Top-level adapter: CheckAccessData holds one nullable ngpCheckAccess, read and written through
   * the NetworkError adapter.
   */
  class AuthFailureError private constructor() : a<CheckAccessData> {
    fun NetworkError(writer: g, customScalarAdapters: u, value: CheckAccessData) {
      writer.I("ngpCheckAccess")
      // The wrapper chain b_2.b(b_2.c(..., true)) is the same one used in the read loop below;
      // change both together or reading back what was written will no longer match.
      b_2.b(b_2.c(start.NetworkError.AuthFailureError, true)).toJson(writer, customScalarAdapters,
          value.ParseError())
    }

    fun NoConnectionError(reader: f_2, customScalarAdapters: u): CheckAccessData {
      var ngpCheckAccess: CheckAccessResult? = null

      // Each index from reader.C is matched against fieldNames; index 0 stores the value and any
      // other result ends the loop. A repeated field simply overwrites the earlier value, and if
      // the field is missing the result holds null.
      while (true) {
        when (reader.C(fieldNames)) {
          0 -> ngpCheckAccess = b_2.b(b_2.c(start.NetworkError.AuthFailureError, true)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return CheckAccessData(ngpCheckAccess)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): CheckAccessData {
      return NoConnectionError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: CheckAccessData) {
      NetworkError(writer, customScalarAdapters, value)
    }

    companion object {
      /**
       * The single shared instance that other adapters reference, for example from the read and
       * write of Request.
       */
      @JvmField
      val JSONException = start.AuthFailureError()

      /**
       * The position of each name is the index the read loop switches on, so reordering this list
       * changes which branch stores which value.
       */
      private val fieldNames = listOf(
        "ngpCheckAccess"
      )
    }
  }

  /**
   * Adapter for the limits union: the concrete type named by __typename decides whether the
   * NGPLimits fields, the NGPLimitsExceededError fields, or neither are filled.
   */
  class ParseError private constructor() : a<LimitsData> {
    fun AuthFailureError(writer: g, customScalarAdapters: u, value: LimitsData) {
      // __typename is written first. Then the non-null member writes its own fields straight into
      // the same object, with no nested field name, so ngpToken or reason and localizedString sit
      // beside __typename.
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())

      value.NetworkError()?.let { relatedType ->
        ServerError.NetworkError.JSONException(writer, customScalarAdapters, relatedType)
      }

      value.AuthFailureError()?.let { relatedType ->
        values.NoConnectionError_3.NoConnectionError(writer, customScalarAdapters, relatedType)
      }
    }

    fun NoConnectionError(reader: f_2, customScalarAdapters: u): LimitsData {
      var __typename: String? = null

      while (true) {
        when (reader.C(fieldNames)) {
          0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message rather than producing
      // a value with no type.
      check(__typename != null) {
        "__typename was not found"
      }

      // rewind to read the fields of the matching type
      reader.D()
      // limits is filled only when i.a returns true for NGPLimits against __typename and the
      // adapters from customScalarAdapters.f(); otherwise it stays null without reading anything.
      val limits = if (i.a(i.c("NGPLimits"), customScalarAdapters.f(), __typename)) {
        ServerError.NetworkError.NoConnectionError(reader, customScalarAdapters)
      } else {
        null
      }

      // reader.D() is called again before the second candidate, so the exceeded-error read does
      // not depend on how far the limits read advanced.
      reader.D()
      val limitsExceededError = if (i.a(i.c("NGPLimitsExceededError"), customScalarAdapters.f(), __typename)) {
        values.NoConnectionError_3.ParseError(reader, customScalarAdapters)
      } else {
        null
      }

      // Worked case: if i.a is true only for NGPLimits, the result is LimitsData(__typename,
      // limits, null), and the write side then emits __typename plus ngpToken.
      return LimitsData(__typename, limits, limitsExceededError)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): LimitsData {
      return NoConnectionError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: LimitsData) {
      AuthFailureError(writer, customScalarAdapters, value)
    }

    companion object {
      @JvmField
      val NetworkError = start.ParseError()

      private val fieldNames = listOf(
        "__typename"
      )
    }
  }

  /**
   * Adapter for LimitsExceededLocalizedString, a single nullable value field; it is used by values
   * for its localizedString field.
   */
  class NoConnectionError private constructor() : a<LimitsExceededLocalizedString> {
    fun AuthFailureError(writer: g, customScalarAdapters: u, value: LimitsExceededLocalizedString) {
      writer.I("value")
      b_2.f.toJson(writer, customScalarAdapters, value.NetworkError())
    }

    /**
     * An object with no value field still returns a result, holding null.
     */
    fun JSONException(reader: f_2, customScalarAdapters: u): LimitsExceededLocalizedString {
      var value: String? = null

      while (true) {
        when (reader.C(fieldNames)) {
          0 -> value = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return LimitsExceededLocalizedString(value)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): LimitsExceededLocalizedString {
      return JSONException(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: LimitsExceededLocalizedString) {
      AuthFailureError(writer, customScalarAdapters, value)
    }

    companion object {
      @JvmField
      val JSONException = start.NoConnectionError()

      private val fieldNames = listOf(
        "value"
      )
    }
  }

  /**
   * Same shape as NoConnectionError but for AccessDeniedLocalizedString; the read and write
   * methods share the name ParseError and differ only by their parameters.
   */
  class JSONException private constructor() : a<AccessDeniedLocalizedString> {
    fun ParseError(reader: f_2, customScalarAdapters: u): AccessDeniedLocalizedString {
      var value: String? = null

      while (true) {
        when (reader.C(fieldNames)) {
          0 -> value = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AccessDeniedLocalizedString(value)
    }

    fun ParseError(writer: g, customScalarAdapters: u, value: AccessDeniedLocalizedString) {
      writer.I("value")
      b_2.f.toJson(writer, customScalarAdapters, value.ParseError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): AccessDeniedLocalizedString {
      return ParseError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: AccessDeniedLocalizedString) {
      ParseError(writer, customScalarAdapters, value)
    }

    companion object {
      @JvmField
      val JSONException = start.JSONException()

      private val fieldNames = listOf(
        "value"
      )
    }
  }

  /**
   * Adapter for CheckAccessResult, a union of NGPAccess and NGPAccessDeniedError that mirrors the
   * limits union in ParseError.
   */
  class NetworkError private constructor() : a<CheckAccessResult> {
    fun AuthFailureError(reader: f_2, customScalarAdapters: u): CheckAccessResult {
      var __typename: String? = null

      while (true) {
        when (reader.C(fieldNames)) {
          0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) {
        "__typename was not found"
      }

      // rewind to read the fields of the matching type
      reader.D()
      // Worked case: for __typename "NGPAccess", if i.a is true only here, Request reads
      // renewedAccessToken and limits, the second check leaves ngpAccessDeniedError null, and the
      // result is CheckAccessResult("NGPAccess", access, null).
      val ngpAccess = if (i.a(i.c("NGPAccess"), customScalarAdapters.f(), __typename)) {
        Request.JSONException.AuthFailureError(reader, customScalarAdapters)
      } else {
        null
      }

      reader.D()
      val ngpAccessDeniedError = if (i.a(i.c("NGPAccessDeniedError"), customScalarAdapters.f(), __typename)) {
        ResourceLocationType.NetworkError.NoConnectionError(reader, customScalarAdapters)
      } else {
        null
      }

      return CheckAccessResult(__typename, ngpAccess, ngpAccessDeniedError)
    }

    /**
     * Writes __typename, then inlines the fields of whichever member is non-null. If both members
     * were set, both field groups would be written into the one object.
     */
    fun NoConnectionError(writer: g, customScalarAdapters: u, value: CheckAccessResult) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())

      value.NoConnectionError()?.let { relatedType ->
        Request.JSONException.NoConnectionError(writer, customScalarAdapters, relatedType)
      }

      value.NetworkError()?.let { relatedType ->
        ResourceLocationType.NetworkError.NoConnectionError(writer, customScalarAdapters, relatedType)
      }
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): CheckAccessResult {
      return AuthFailureError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: CheckAccessResult) {
      NoConnectionError(writer, customScalarAdapters, value)
    }

    companion object {
      @JvmField
      val AuthFailureError = start.NetworkError()

      private val fieldNames = listOf(
        "__typename"
      )
    }
  }

  /**
   * Adapter for AccessData: renewedAccessToken is optional, and limits is the union handled by
   * ParseError.
   */
  class Request private constructor() : a<AccessData> {
    fun AuthFailureError(reader: f_2, customScalarAdapters: u): AccessData {
      var renewedAccessToken: RenewedAccessTokenData? = null
      var limits: LimitsData? = null

      while (true) {
        when (reader.C(fieldNames)) {
          // Index 0 goes through the valueOf adapter wrapped by b_2.d(..., false, 1, null) and
          // b_2.b; index 1 goes through ParseError wrapped by b_2.c(..., true). The same wrappers
          // appear on the write side.
          0 -> renewedAccessToken = b_2.b(b_2.d(valueOf.NoConnectionError, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          1 -> limits = b_2.c(ParseError.NetworkError, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without a limits field ends in a NullPointerException here, while a missing
      // renewedAccessToken just stays null.
      return AccessData(renewedAccessToken, limits!!)
    }

    /**
     * Both field names are always written, even when renewedAccessToken is null, so the write side
     * does not skip absent values.
     */
    fun NoConnectionError(writer: g, customScalarAdapters: u, value: AccessData) {
      writer.I("renewedAccessToken")
      b_2.b(b_2.d(valueOf.NoConnectionError, false, 1, null)).toJson(writer, customScalarAdapters,
          value.NoConnectionError())
      writer.I("limits")
      b_2.c(ParseError.NetworkError, true).toJson(writer, customScalarAdapters, value.AuthFailureError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): AccessData {
      return AuthFailureError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: AccessData) {
      NoConnectionError(writer, customScalarAdapters, value)
    }

    companion object {
      @JvmField
      val JSONException = start.Request()

      private val fieldNames = listOf(
        "renewedAccessToken",
        "limits"
      )
    }
  }

  /**
   * Adapter for AccessDeniedData: the action is required and the localized message is optional.
   */
  class ResourceLocationType private constructor() : a<AccessDeniedData> {
    fun NoConnectionError(reader: f_2, customScalarAdapters: u): AccessDeniedData {
      var action: handleExclusiveSession? = null
      var localizedString: AccessDeniedLocalizedString? = null

      while (true) {
        when (reader.C(fieldNames)) {
          // action is read by an adapter from the package b.d through a direct method call, so it
          // gets none of the b_2 wrapping that the other fields use.
          0 -> action = com.netflix.nfgsdk.internal.graphql.data.b.d.JSONException.NoConnectionError.NetworkError(reader,
              customScalarAdapters)
          1 -> localizedString = b_2.b(b_2.d(JSONException.JSONException, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // A missing action throws NullPointerException, while a missing localizedString leaves null.
      return AccessDeniedData(action!!, localizedString)
    }

    fun NoConnectionError(writer: g, customScalarAdapters: u, value: AccessDeniedData) {
      writer.I("action")
      com.netflix.nfgsdk.internal.graphql.data.b.d.JSONException.NoConnectionError.NetworkError(writer,
          customScalarAdapters, value.AuthFailureError())
      writer.I("localizedString")
      b_2.b(b_2.d(JSONException.JSONException, false, 1, null)).toJson(writer, customScalarAdapters,
          value.NetworkError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): AccessDeniedData {
      return NoConnectionError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: AccessDeniedData) {
      NoConnectionError(writer, customScalarAdapters, value)
    }

    companion object {
      @JvmField
      val NetworkError = start.ResourceLocationType()

      private val fieldNames = listOf(
        "action",
        "localizedString"
      )
    }
  }

  /**
   * Adapter for LimitsTokenData, whose single ngpToken field ParseError writes and reads inline
   * for the NGPLimits case.
   */
  class ServerError private constructor() : a<LimitsTokenData> {
    fun JSONException(writer: g, customScalarAdapters: u, value: LimitsTokenData) {
      writer.I("ngpToken")
      b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
    }

    fun NoConnectionError(reader: f_2, customScalarAdapters: u): LimitsTokenData {
      var ngpToken: String? = null

      while (true) {
        when (reader.C(fieldNames)) {
          0 -> ngpToken = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // ngpToken is required; an NGPLimits object without it fails here with NullPointerException.
      return LimitsTokenData(ngpToken!!)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): LimitsTokenData {
      return NoConnectionError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: LimitsTokenData) {
      JSONException(writer, customScalarAdapters, value)
    }

    companion object {
      @JvmField
      val NetworkError = start.ServerError()

      private val fieldNames = listOf(
        "ngpToken"
      )
    }
  }

  /**
   * Adapter for LimitsExceededData, used inline by ParseError for the NGPLimitsExceededError case;
   * both reason and localizedString may be null.
   */
  class values private constructor() : a<LimitsExceededData> {
    fun NoConnectionError(writer: g, customScalarAdapters: u, value: LimitsExceededData) {
      writer.I("reason")
      b_2.b(com.netflix.nfgsdk.internal.graphql.data.b.d.ServerError.JSONException).toJson(writer,
          customScalarAdapters, value.ParseError())
      writer.I("localizedString")
      b_2.b(b_2.d(start.NoConnectionError.JSONException, false, 1, null)).toJson(writer, customScalarAdapters,
          value.AuthFailureError())
    }

    fun ParseError(reader: f_2, customScalarAdapters: u): LimitsExceededData {
      var reason: resetSequence? = null
      var localizedString: LimitsExceededLocalizedString? = null

      while (true) {
        when (reader.C(fieldNames)) {
          // reason goes through an adapter from b.d.ServerError wrapped only by b_2.b, and the
          // write method above uses the same expression.
          0 -> reason = b_2.b(com.netflix.nfgsdk.internal.graphql.data.b.d.ServerError.JSONException).fromJson(reader,
              customScalarAdapters)
          1 -> localizedString = b_2.b(b_2.d(start.NoConnectionError.JSONException, false, 1, null)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return LimitsExceededData(reason, localizedString)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): LimitsExceededData {
      return ParseError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: LimitsExceededData) {
      NoConnectionError(writer, customScalarAdapters, value)
    }

    companion object {
      @JvmField
      val NoConnectionError_3 = start.values()

      private val fieldNames = listOf(
        "reason",
        "localizedString"
      )
    }
  }

  /**
   * Adapter for RenewedAccessTokenData, reached only through the renewedAccessToken field of
   * Request.
   */
  class valueOf private constructor() : a<RenewedAccessTokenData> {
    fun NetworkError(reader: f_2, customScalarAdapters: u): RenewedAccessTokenData {
      var token: String? = null

      while (true) {
        when (reader.C(fieldNames)) {
          0 -> token = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // token is required once a renewedAccessToken object is present; its absence throws
      // NullPointerException.
      return RenewedAccessTokenData(token!!)
    }

    fun ParseError(writer: g, customScalarAdapters: u, value: RenewedAccessTokenData) {
      writer.I("token")
      b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): RenewedAccessTokenData {
      return NetworkError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: RenewedAccessTokenData) {
      ParseError(writer, customScalarAdapters, value)
    }

    companion object {
      @JvmField
      val NoConnectionError = start.valueOf()

      private val fieldNames = listOf(
        "token"
      )
    }
  }
}
