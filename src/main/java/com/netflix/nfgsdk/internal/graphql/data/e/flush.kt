/*
 * Converts the ngpSSOLogin response between JSON and removeContext objects through nested
 * adapters. JSONException reads the root field. NetworkError splits on __typename into a success
 * branch (ServerError, whose account passes through AuthFailureError and a shared fragment) or a
 * failure branch (ParseError, with a cause and an optional localizedString read by
 * NoConnectionError). Each reader loops while reader.C returns an index into its responseNames and
 * stops on any other result. The polymorphic reader calls reader.D before each branch so that
 * every branch parses the object from its start. Writers emit the same names through the same
 * adapters as their readers.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.b.d.sendPriority
import com.netflix.nfgsdk.internal.graphql.data.b.prepareForSending
import com.netflix.nfgsdk.internal.graphql.data.removeContext

class flush {
  /**
   * Root adapter with a single field. If ngpSSOLogin never appears, the loop ends with ngpSsoLogin
   * still null and the result holds null instead of failing.
   */
  object JSONException : a<Any> {
    private val responseNames: List<String> = listOf("ngpSSOLogin")

    fun NetworkError(reader: f_2, customScalarAdapters: u): removeContext.NetworkError {
      var ngpSsoLogin: removeContext.NoConnectionError? = null
      while (true) {
        // The returned index picks the field at that position in responseNames. A repeated name is
        // simply assigned again, so the last value read wins.
        when (reader.C(responseNames)) {
          0 -> ngpSsoLogin =
            b_2.b(b_2.c(NetworkError, true))
              .fromJson(reader, customScalarAdapters) as removeContext.NoConnectionError?
          else -> break
        }
      }
      return removeContext.NetworkError(ngpSsoLogin)
    }

    fun AuthFailureError(writer: g, customScalarAdapters: u, value: removeContext.NetworkError) {
      writer.I("ngpSSOLogin")
      b_2.b(b_2.c(NetworkError, true))
        .toJson(writer, customScalarAdapters, value.JSONException())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
      return NetworkError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: Any) {
      AuthFailureError(writer, customScalarAdapters, value as removeContext.NetworkError)
    }
  }

  /**
   * Account adapter whose JSON object carries __typename plus the fields of a shared fragment, and
   * both are read from that one object.
   */
  object AuthFailureError : a<Any> {
    private val responseNames: List<String> = listOf("__typename")

    fun NetworkError(reader: f_2, customScalarAdapters: u): removeContext.AuthFailureError {
      var typename: String? = null
      while (true) {
        when (reader.C(responseNames)) {
          0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException with this message, before any fragment
      // parsing starts.
      check(typename != null) {
        "__typename was not found"
      }

      // rewind so the fragment reads the same object again
      reader.D()
      val fragment = com.netflix.nfgsdk.internal.graphql.data.fragment.AuthFailureError.NoConnectionError.NetworkError(reader, customScalarAdapters)
      return removeContext.AuthFailureError(typename, fragment)
    }

    fun NetworkError(writer: g, customScalarAdapters: u, value: removeContext.AuthFailureError) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())
      // No name is written before the fragment call, so the fragment's fields land in the same
      // object right after __typename.
      com.netflix.nfgsdk.internal.graphql.data.fragment.AuthFailureError.NoConnectionError.ParseError(writer, customScalarAdapters, value.AuthFailureError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
      return NetworkError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: Any) {
      NetworkError(writer, customScalarAdapters, value as removeContext.AuthFailureError)
    }
  }

  /**
   * Polymorphic adapter for the ngpSSOLogin value. Each branch is filled only when its type
   * condition matches typename and is null otherwise, and the typename itself is always kept.
   */
  object NetworkError : a<Any> {
    private val responseNames: List<String> = listOf("__typename")

    fun AuthFailureError(reader: f_2, customScalarAdapters: u): removeContext.NoConnectionError {
      var typename: String? = null
      while (true) {
        when (reader.C(responseNames)) {
          0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(typename != null) {
        "__typename was not found"
      }

      reader.D()
      // i.a tests the condition built from the name against typename, with
      // customScalarAdapters.f() as an extra argument. For example, if typename matches only the
      // failure condition, loginSuccess stays null and the next check fills loginFailure.
      val loginSuccess = if (i.a(i.c("NGPSSOLoginSuccess"), customScalarAdapters.f(), typename)) {
        ServerError.JSONException(reader, customScalarAdapters)
      } else {
        null
      }

      // Rewinds again because the success branch may already have consumed the object. Without
      // this, the failure branch would start past the fields it needs.
      reader.D()
      val loginFailure = if (i.a(i.c("NGPSSOLoginFailure"), customScalarAdapters.f(), typename)) {
        ParseError.NoConnectionError(
          reader,
          customScalarAdapters
        )
      } else {
        null
      }

      return removeContext.NoConnectionError(typename, loginSuccess, loginFailure)
    }

    fun JSONException(writer: g, customScalarAdapters: u, value: removeContext.NoConnectionError) {
      writer.I("__typename")
      b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())
      // Only non-null branches are written, so a value with neither branch is written as just
      // __typename.
      value.NetworkError()?.let { ServerError.NoConnectionError(writer, customScalarAdapters, it) }
      value.ParseError()?.let { ParseError.NoConnectionError(writer, customScalarAdapters, it) }
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
      return AuthFailureError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: Any) {
      JSONException(writer, customScalarAdapters, value as removeContext.NoConnectionError)
    }
  }

  /**
   * Failure payload adapter: cause is required and localizedString is optional.
   */
  object ParseError : a<Any> {
    private val responseNames: List<String> = listOf("cause", "localizedString")

    fun NoConnectionError(reader: f_2, customScalarAdapters: u): removeContext.values {
      var cause: prepareForSending? = null
      var localizedString: removeContext.ParseError? = null
      while (true) {
        when (reader.C(responseNames)) {
          0 ->
      cause = sendPriority.NetworkError(reader, customScalarAdapters)
          1 ->
      localizedString = b_2.b(b_2.d(NoConnectionError, false))
        .fromJson(reader, customScalarAdapters) as removeContext.ParseError?
          else -> break
        }
      }
      // cause!! throws NullPointerException when the object has no cause field, while a missing
      // localizedString simply stays null.
      return removeContext.values(cause!!, localizedString)
    }

    fun NoConnectionError(writer: g, customScalarAdapters: u, value: removeContext.values) {
      writer.I("cause")
      sendPriority.JSONException(writer, customScalarAdapters, value.NetworkError())
      writer.I("localizedString")
      b_2.b(b_2.d(NoConnectionError, false))
        .toJson(writer, customScalarAdapters, value.ParseError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
      return NoConnectionError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: Any) {
      NoConnectionError(writer, customScalarAdapters, value as removeContext.values)
    }
  }

  /**
   * Wrapper with a single value field read through b_2.f. If that field never appears, the result
   * holds a null value.
   */
  object NoConnectionError : a<Any> {
    private val responseNames: List<String> = listOf("value")

    fun NoConnectionError(reader: f_2, customScalarAdapters: u): removeContext.ParseError {
      var value: String? = null
      while (true) {
        when (reader.C(responseNames)) {
          0 -> value = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return removeContext.ParseError(value)
    }

    fun AuthFailureError(writer: g, customScalarAdapters: u, value: removeContext.ParseError) {
      writer.I("value")
      b_2.f.toJson(writer, customScalarAdapters, value.JSONException())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
      return NoConnectionError(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: Any) {
      AuthFailureError(writer, customScalarAdapters, value as removeContext.ParseError)
    }
  }

  /**
   * Success payload adapter holding the account object, which is parsed through AuthFailureError.
   */
  object ServerError : a<Any> {
    private val responseNames: List<String> = listOf("account")

    fun JSONException(reader: f_2, customScalarAdapters: u): removeContext.ResourceLocationType {
      var account: removeContext.AuthFailureError? = null
      while (true) {
        when (reader.C(responseNames)) {
          0 -> account =
            b_2.c(AuthFailureError, true)
              .fromJson(reader, customScalarAdapters) as removeContext.AuthFailureError?
          else -> break
        }
      }
      // account!! throws NullPointerException when account is missing. When it is present,
      // AuthFailureError has already required a __typename inside it.
      return removeContext.ResourceLocationType(account!!)
    }

    fun NoConnectionError(writer: g, customScalarAdapters: u, value: removeContext.ResourceLocationType) {
      writer.I("account")
      // Uses the same b_2.c(AuthFailureError, true) chain as the reader, so the written account
      // object has the shape that JSONException expects.
      b_2.c(AuthFailureError, true)
        .toJson(writer, customScalarAdapters, value.NetworkError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): Any {
      return JSONException(reader, customScalarAdapters)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: Any) {
      NoConnectionError(writer, customScalarAdapters, value as removeContext.ResourceLocationType)
    }
  }
}
