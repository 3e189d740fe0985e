/*
 * Converts the logout mutation's JSON response to and from EventSender data classes.
 * NoConnectionErrorAdapter reads the top-level ngpLogout field and hands it, as a nullable value,
 * to ParseErrorAdapter. ParseErrorAdapter reads __typename first, then lets the success or failure
 * adapter read fields of that same object when i.a accepts the type. JSONException exposes the
 * top-level adapter to Java callers. Each read loop relies on reader.C returning the index of a
 * name in names, and it stops on any other result.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.EventSender

object logEvent {
  // The response adapter of the logout mutation.
  @JvmField
  val JSONException = NoConnectionErrorAdapter

  object NoConnectionErrorAdapter : a<EventSender.NoConnectionError> {
    private val names: List<String> = listOf(
      "ngpLogout"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: u): EventSender.NoConnectionError {
      var ngpLogout: EventSender.ParseError? = null
      while(true) {
        when (reader.C(names)) {
          // If ngpLogout never appears, the variable stays null and the result carries null.
          0 -> ngpLogout = b_2.b(b_2.c(ParseErrorAdapter, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventSender.NoConnectionError(
        ngpLogout = ngpLogout
      )
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: EventSender.NoConnectionError) {
      writer.I("ngpLogout")
      // The value may be null; it is written through the same wrapped adapter used for reading, so
      // both directions agree.
      b_2.b(b_2.c(ParseErrorAdapter, true)).toJson(writer, customScalarAdapters, value.ngpLogout)
    }
  }

  object ParseErrorAdapter : a<EventSender.ParseError> {
    private val names: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: u): EventSender.ParseError {
      var typename: String? = null
      while(true) {
        when (reader.C(names)) {
          0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment checks below depend on the type, so a missing __typename throws
      // IllegalStateException with this message instead of returning a partial object.
      check(typename != null) {
        "__typename was not found"
      }

      // Both fragment adapters read fields of the object whose __typename was just taken, and D is
      // called on the reader before each of them.
      reader.D()
      var ngpLogoutSuccess0: EventSender.AuthFailureError? = null
      // When i.a returns false for this type, ngpLogoutSuccess stays null.
      if (i.a(i.c("NGPLogoutSuccess"), customScalarAdapters.f(), typename)) {
        ngpLogoutSuccess0 = AuthFailureErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      reader.D()
      var ngpLogoutFailure0: EventSender.NetworkError? = null
      // The failure check is made on its own rather than as an else branch, so whether both
      // fragments are filled depends only on i.a.
      if (i.a(i.c("NGPLogoutFailure"), customScalarAdapters.f(), typename)) {
        ngpLogoutFailure0 = NetworkErrorAdapter.fromJson(reader, customScalarAdapters)
      }

      return EventSender.ParseError(
        __typename = typename,
        ngpLogoutSuccess = ngpLogoutSuccess0,
        ngpLogoutFailure = ngpLogoutFailure0
      )
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: EventSender.ParseError) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapters write their fields into the same object after __typename, so the
      // output stays flat, with no nested key per fragment.
      if (value.ngpLogoutSuccess != null) {
        AuthFailureErrorAdapter.toJson(writer, customScalarAdapters, value.ngpLogoutSuccess)
      }
      if (value.ngpLogoutFailure != null) {
        NetworkErrorAdapter.toJson(writer, customScalarAdapters, value.ngpLogoutFailure)
      }

    }
  }

  object NetworkErrorAdapter : a<EventSender.NetworkError> {
    private val names: List<String> = listOf(
      "__typename",
      "reason"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: u): EventSender.NetworkError {
      var typename: String? = null
      var reason: String? = null
      while(true) {
        when (reader.C(names)) {
          0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          1 -> reason = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required: the !! throws NullPointerException when the JSON lacks
      // __typename or reason.
      return EventSender.NetworkError(
        __typename = typename!!,
        reason = reason!!
      )
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: EventSender.NetworkError) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.__typename)
      writer.I("reason")
      b_2.a_4.toJson(writer, customScalarAdapters, value.reason)
    }
  }

  object AuthFailureErrorAdapter : a<EventSender.AuthFailureError> {
    private val cipherChars: CharArray = charArrayOf()
    private val cipherKey: Long = -8856999172935591624L

    /**
     * The second name is built by decode when the object initializes, and fromJson stores the
     * field at that index in detail.
     */
    private val names: List<String> = listOf(
      "__typename",
      decode(((ViewConfiguration.getTapTimeout() shr 16) + 58307).toChar(),
        7 - (ViewConfiguration.getKeyRepeatTimeout() shr 16), -1 - TextUtils.lastIndexOf("", '0', 0)).intern()
    )

    // Decodes a field name stored in the obfuscated character table
    private fun decode(key: Char, length: Int, offset: Int): String {
      val chars = CharArray(length)
      var index = 0
      while (index < length) {
        // Each character is the table entry at index + offset, XORed with index * cipherKey and
        // with the key's code, then cut to Int and Char. At index 0 the cipherKey term is 0.
        // Reading runs from offset to offset + length - 1, and an index past the table throws
        // ArrayIndexOutOfBoundsException.
        chars[index] = (cipherChars[index + offset].code.toLong() xor (index * cipherKey) xor key.code.toLong()).toInt().toChar()
        index++
      }
      return String(chars)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): EventSender.AuthFailureError {
      var typename: String? = null
      var detail: String? = null
      while(true) {
        when (reader.C(names)) {
          0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          1 -> detail = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when either field is absent.
      return EventSender.AuthFailureError(
        typename!!,
        detail!!
      )
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: EventSender.AuthFailureError) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.__typename)
      // The field name is produced by decode again on every call rather than taken from names.
      writer.I(decode(((ViewConfiguration.getTapTimeout() shr 16) + 58307).toChar(),
        7 - Drawable.resolveOpacity(0, 0), View.MeasureSpec.getSize(0)).intern())
      b_2.a_4.toJson(writer, customScalarAdapters, value.detail)
    }
  }
}
