/*
 * Converts SDK configuration and aggregated statistic replies between the reader and writer types
 * and their models. In `$values`, JSONException reads the required ngpSdkConfig through
 * NoConnectionError, which reads an optional androidSdkConfig through ParseError plus an optional
 * logger flag. ParseError holds three optional Boolean flags and an optional list of nullable
 * strings. In values, NoConnectionError reads an optional ngpStat_aggregatedStatValue through
 * NetworkError, which reads __typename, calls D and passes the same reader to a fragment adapter
 * from Request. Every reader loops until C yields an index it has no branch for.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.fragment.Request

class `$values` {
  object ParseError : a<com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.NetworkError> {
    private val fieldNames: List<String> = listOf("isDeviceIdTokenDisabled", "isSharedLogoutDisabled", "isSsoDisabled", "ssoRevokedAppPackages")

    /**
     * All four fields are optional: any index that never arrives leaves its field null, so if C
     * yields a non-matching index first, the model holds four nulls. The else branch returns
     * directly rather than breaking out of the loop.
     */
    fun NetworkError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.NetworkError {
      var isDeviceIdTokenDisabled: Boolean? = null
      var isSharedLogoutDisabled: Boolean? = null
      var isSsoDisabled: Boolean? = null
      var ssoRevokedAppPackages: List<String?>? = null
      while (true) {
        when (reader.C(fieldNames)) {
          0 -> isDeviceIdTokenDisabled = b_2.h.fromJson(reader, customScalarAdapters)
          1 -> isSharedLogoutDisabled = b_2.h.fromJson(reader, customScalarAdapters)
          2 -> isSsoDisabled = b_2.h.fromJson(reader, customScalarAdapters)
          // Both the list itself and each string in it may be null, matching the List<String?>?
          // type.
          3 -> ssoRevokedAppPackages = b_2.b(b_2.a(b_2.f)).fromJson(reader, customScalarAdapters)
          else -> return com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.NetworkError(isDeviceIdTokenDisabled,
              isSharedLogoutDisabled, isSsoDisabled, ssoRevokedAppPackages)
        }
      }
    }

    fun NoConnectionError(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.NetworkError) {
      // Writes all four names in a fixed order with nulls included, so the output always has the
      // same keys.
      writer.I("isDeviceIdTokenDisabled")
      b_2.h.toJson(writer, customScalarAdapters, value.ParseError())
      writer.I("isSharedLogoutDisabled")
      b_2.h.toJson(writer, customScalarAdapters, value.NoConnectionError())
      writer.I("isSsoDisabled")
      b_2.h.toJson(writer, customScalarAdapters, value.NetworkError())
      writer.I("ssoRevokedAppPackages")
      b_2.b(b_2.a(b_2.f)).toJson(writer, customScalarAdapters, value.JSONException())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.NetworkError =
        NetworkError(reader, customScalarAdapters)

    override fun toJson(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.NetworkError) {
      NoConnectionError(writer, customScalarAdapters, value)
    }
  }

  object JSONException : a<com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ParseError> {
    private val fieldNames: List<String> = listOf("ngpSdkConfig")

    fun NetworkError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ParseError {
      var ngpSdkConfig: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.AuthFailureError? = null
      loop@ while (true) {
        when (reader.C(fieldNames)) {
          // ngpSdkConfig is read without the wrapper the nullable fields elsewhere use, and the !!
          // below throws NullPointerException if the field never arrived.
          0 -> ngpSdkConfig = b_2.c(NoConnectionError, false).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ParseError(ngpSdkConfig!!)
    }

    fun ParseError(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ParseError) {
      writer.I("ngpSdkConfig")
      b_2.c(NoConnectionError, false).toJson(writer, customScalarAdapters, value.JSONException())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ParseError =
        NetworkError(reader, customScalarAdapters)

    override fun toJson(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.ParseError) {
      ParseError(writer, customScalarAdapters, value)
    }
  }

  object NoConnectionError : a<com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.AuthFailureError> {
    private val fieldNames: List<String> = listOf("androidSdkConfig", "isRemoteDebugLoggerEnabled")

    fun ParseError(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.AuthFailureError {
      var androidSdkConfig: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.NetworkError? = null
      var isRemoteDebugLoggerEnabled: Boolean? = null
      while (true) {
        when (reader.C(fieldNames)) {
          // androidSdkConfig is optional. When present it is read by ParseError, whose four fields
          // are all optional too.
          0 -> androidSdkConfig = b_2.b(b_2.c(ParseError, false)).fromJson(reader, customScalarAdapters)
          1 -> isRemoteDebugLoggerEnabled = b_2.h.fromJson(reader, customScalarAdapters)
          else -> return com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.AuthFailureError(androidSdkConfig,
              isRemoteDebugLoggerEnabled)
        }
      }
    }

    fun ParseError(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.AuthFailureError) {
      // Both fields are written even when null.
      writer.I("androidSdkConfig")
      b_2.b(b_2.c(ParseError, false)).toJson(writer, customScalarAdapters, value.AuthFailureError())
      writer.I("isRemoteDebugLoggerEnabled")
      b_2.h.toJson(writer, customScalarAdapters, value.NetworkError())
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.AuthFailureError =
        ParseError(reader, customScalarAdapters)

    override fun toJson(writer: g, customScalarAdapters: u, `value`: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext.AuthFailureError) {
      ParseError(writer, customScalarAdapters, value)
    }
  }
}

class values {
    object NoConnectionError : a<AuthFailureError.JSONException> {
        private val names = listOf(
            "ngpStat_aggregatedStatValue",
        )

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u,
        ): AuthFailureError.JSONException {
            // e stays null unless index 0 arrives, and a repeat of index 0 replaces it.
            var e: AuthFailureError.NetworkError? = null
            while (true) {
                when (reader.C(names)) {
                    // NetworkError here is the sibling in values, not the one in `$values`,
                    // because the nearest enclosing class decides which name is meant.
                    0 -> e = b_2.b(b_2.c(NetworkError, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AuthFailureError.JSONException(e)
        }

        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: AuthFailureError.JSONException,
        ) {
            // The field name is written even when the statistic is null.
            writer.I("ngpStat_aggregatedStatValue")
            b_2.b(b_2.c(NetworkError, true))
                .toJson(writer, customScalarAdapters, value.ParseError())
        }
    }

    object NetworkError : a<AuthFailureError.NetworkError> {
        private val names = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u,
        ): AuthFailureError.NetworkError {
            var s: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> s = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename throws IllegalStateException with this message before D or the
            // fragment read runs.
            check(s != null) {
                "__typename was not found"
            }

            // D runs after __typename and before the fragment adapter reads, the same order the
            // typename adapters in EventSender.kt use.
            reader.D()
            // The fragment fields belong to the same object as __typename, so the fragment adapter
            // reads them from this reader rather than from a nested field.
            val of = Request.JSONException.JSONException(reader, customScalarAdapters)

            return AuthFailureError.NetworkError(s, of)
        }

        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: AuthFailureError.NetworkError,
        ) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())

            // The fragment fields follow __typename in the same object with no field name of their
            // own, which mirrors the read side.
            Request.JSONException.AuthFailureError(
                writer,
                customScalarAdapters,
                value.NoConnectionError(),
            )
        }
    }
}
