/*
 * Reads and writes a nested result field by field: an outer object holding a list, where each list
 * entry is tagged by a __typename string and carries up to three optional nested parts.
 * JSONException reads the list and hands every element to AuthFailureError. AuthFailureError reads
 * __typename first, then runs one check per nested part and calls Request, ResourceLocationType or
 * valueOf for each check that passes. Those objects read their own inner fields through values,
 * NoConnectionError, NetworkError and ParseError. Objects reach each other through their
 * self-referencing fields, and each writer emits the names of its RESPONSE_NAMES list in that
 * list's order.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.ExtLogger

class resetState {
    /**
     * Handles the outer object, whose only field is ngpPublicUsers, a list whose elements go
     * through AuthFailureError.
     */
    object JSONException : a<ExtLogger.NoConnectionError> {
        // Shared instance, exposed as a static field.
        @JvmField
        val AuthFailureError_3: JSONException = this

        /**
         * Loops until the index is anything other than 0. A missing ngpPublicUsers leaves
         * publicUsers null rather than failing. If branch 0 runs more than once, the later read
         * overwrites the earlier one.
         */
        fun AuthFailureError(reader: f_2, customScalarAdapters: u): ExtLogger.NoConnectionError {
          var publicUsers: List<ExtLogger.ServerError>? = null

          while (true) {
            // The branch numbers pair with positions in RESPONSE_NAMES, so that list and the when
            // branches must be edited together here and in every object below.
            when (reader.C(RESPONSE_NAMES)) {
              // AuthFailureError.NoConnectionError is the sibling object AuthFailureError reached
              // through its self field, so every list element is read as an ExtLogger.ServerError.
              0 -> publicUsers =
                  b_2.b(b_2.a(b_2.c(AuthFailureError.NoConnectionError, true))).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return ExtLogger.NoConnectionError(publicUsers)
        }

        /**
         * Writes the name and then the list from value.ParseError() through the same wrapper chain
         * the reader uses, so both directions route elements to AuthFailureError.
         */
        fun JSONException(writer: g, customScalarAdapters: u, value: ExtLogger.NoConnectionError) {
          writer.I("ngpPublicUsers")
          b_2.b(b_2.a(b_2.c(AuthFailureError.NoConnectionError, true))).toJson(writer, customScalarAdapters,
              value.ParseError())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u): ExtLogger.NoConnectionError =
            AuthFailureError(reader, customScalarAdapters)

        override fun toJson(writer: g, customScalarAdapters: u, value: ExtLogger.NoConnectionError) {
          JSONException(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES = listOf("ngpPublicUsers")
    }

    /**
     * Handles an object holding only a fullHandle string; values uses it for its handle field.
     */
    object NoConnectionError : a<ExtLogger.NetworkError> {
      @JvmField
      val ParseError: NoConnectionError = this

      /**
       * Uses the same loop as above: anything but index 0 ends it, and an absent fullHandle stays
       * null.
       */
      fun NetworkError(reader: f_2, customScalarAdapters: u): ExtLogger.NetworkError {
            var fullHandle: String? = null

          while (true) {
            when (reader.C(RESPONSE_NAMES)) {
              0 -> fullHandle = b_2.f.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return ExtLogger.NetworkError(fullHandle)
        }

      fun ParseError(writer: g, customScalarAdapters: u, value: ExtLogger.NetworkError) {
          writer.I("fullHandle")
          b_2.f.toJson(writer, customScalarAdapters, value.NoConnectionError())
        }

      override fun fromJson(reader: f_2, customScalarAdapters: u): ExtLogger.NetworkError =
          NetworkError(reader, customScalarAdapters)

      override fun toJson(writer: g, customScalarAdapters: u, value: ExtLogger.NetworkError) {
          ParseError(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES = listOf("fullHandle")
    }

    /**
     * Handles an object holding a single value string; ResourceLocationType uses it for
     * localizedDescription.
     */
    object NetworkError : a<ExtLogger.AuthFailureError> {
      @JvmField
      val NoConnectionError: NetworkError = this

      fun JSONException(writer: g, customScalarAdapters: u, value: ExtLogger.AuthFailureError) {
          writer.I("value")
          b_2.f.toJson(writer, customScalarAdapters, value.NetworkError())
        }

      fun NetworkError(reader: f_2, customScalarAdapters: u): ExtLogger.AuthFailureError {
            var value: String? = null

          while (true) {
            when (reader.C(RESPONSE_NAMES)) {
              0 -> value = b_2.f.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return ExtLogger.AuthFailureError(value)
        }

      override fun fromJson(reader: f_2, customScalarAdapters: u): ExtLogger.AuthFailureError =
          NetworkError(reader, customScalarAdapters)

      override fun toJson(writer: g, customScalarAdapters: u, value: ExtLogger.AuthFailureError) {
          JSONException(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES = listOf("value")
    }

    /**
     * Has the same single value field as NetworkError but produces ExtLogger.JSONException, and
     * valueOf uses it for localizedDescription. The two objects are not interchangeable even
     * though the field name matches.
     */
    object ParseError : a<ExtLogger.JSONException> {
      @JvmField
      val NoConnectionError: ParseError = this

      fun JSONException(reader: f_2, customScalarAdapters: u): ExtLogger.JSONException {
          var value: String? = null

        while (true) {
          when (reader.C(RESPONSE_NAMES)) {
            0 -> value = b_2.f.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return ExtLogger.JSONException(value)
      }

      /**
       * Overloads the reader above by parameter types, and toJson resolves to this one because it
       * passes a writer.
       */
      fun JSONException(writer: g, customScalarAdapters: u, value: ExtLogger.JSONException) {
        writer.I("value")
        b_2.f.toJson(writer, customScalarAdapters, value.JSONException())
        }

      override fun fromJson(reader: f_2, customScalarAdapters: u): ExtLogger.JSONException =
          JSONException(reader, customScalarAdapters)

      override fun toJson(writer: g, customScalarAdapters: u, value: ExtLogger.JSONException) {
        JSONException(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES = listOf("value")
    }

    /**
     * Reads one list element: __typename is required, and each nested part is filled only when its
     * check passes.
     */
    object AuthFailureError : a<ExtLogger.ServerError> {
      @JvmField
      val NoConnectionError: AuthFailureError = this

      fun AuthFailureError(reader: f_2, customScalarAdapters: u): ExtLogger.ServerError {
            var __typename: String? = null

          while (true) {
            when (reader.C(RESPONSE_NAMES)) {
              0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // An entry without __typename cannot be dispatched, so it fails here with
          // IllegalStateException instead of producing a half-built ServerError.
          if (__typename == null) {
            throw IllegalStateException("__typename was not found")
          }

          // reader.D() runs before each of the three checks, whether or not that check passes. A
          // branch added here would follow the same call-then-check order.
          reader.D()
          // Each check passes a one-name set built with i.c, the result of
          // customScalarAdapters.f() and the __typename read above. The checks are independent, so
          // more than one part can be set, and a part whose check fails stays null.
          val asNGPPublicUser_NGPPublicUser = if (i.a(
                  i.c("NGPPublicUser"),
                  customScalarAdapters.f(), __typename)) {
            // Request.ParseError is Request's self field, so this calls Request's reader and
            // yields ExtLogger.valueOf.
            Request.ParseError.NoConnectionError(reader, customScalarAdapters)
          } else null
          reader.D()
          val asNGPPublicUserNotFoundError_NGPPublicUserNotFoundError =
              if (i.a(
                  i.c("NGPPublicUserNotFoundError"),
                  customScalarAdapters.f(), __typename)) {
            // Calls ResourceLocationType's reader, giving ExtLogger.values.
            ResourceLocationType.JSONException.AuthFailureError(reader, customScalarAdapters)
          } else null
          reader.D()
          val asNGPPublicUserLookupError_NGPPublicUserLookupError =
              if (i.a(
                  i.c("NGPPublicUserLookupError"),
                  customScalarAdapters.f(), __typename)) {
            // Calls valueOf's reader, giving ExtLogger.ResourceLocationType.
            valueOf.AuthFailureError.ParseError(reader, customScalarAdapters)
          } else null

          return ExtLogger.ServerError(
              __typename,
              asNGPPublicUser_NGPPublicUser,
              asNGPPublicUserNotFoundError_NGPPublicUserNotFoundError,
              asNGPPublicUserLookupError_NGPPublicUserLookupError
          )
        }

      /**
       * Writes __typename, then each non-null nested part through the writer of the object that
       * reads it. A null part writes nothing at all, not even a name.
       */
      fun JSONException(writer: g, customScalarAdapters: u, value: ExtLogger.ServerError) {
          writer.I("__typename")
          b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())
          val asNGPPublicUser = value.NoConnectionError()
          if (asNGPPublicUser != null) {
            Request.ParseError.AuthFailureError(writer, customScalarAdapters, asNGPPublicUser)
          }
          val asNGPPublicUserNotFoundError = value.ParseError()
          if (asNGPPublicUserNotFoundError != null) {
            ResourceLocationType.JSONException.AuthFailureError(writer, customScalarAdapters, asNGPPublicUserNotFoundError)
          }
          val asNGPPublicUserLookupError = value.AuthFailureError()
          if (asNGPPublicUserLookupError != null) {
            valueOf.AuthFailureError.ParseError(writer, customScalarAdapters, asNGPPublicUserLookupError)
          }
        }

      override fun fromJson(reader: f_2, customScalarAdapters: u): ExtLogger.ServerError =
          AuthFailureError(reader, customScalarAdapters)

      override fun toJson(writer: g, customScalarAdapters: u, value: ExtLogger.ServerError) {
          JSONException(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES = listOf("__typename")
    }

    /**
     * Handles an object with a required id and an optional publicIdentity that is read through
     * values.
     */
    object Request : a<ExtLogger.valueOf> {
      @JvmField
      val ParseError: Request = this

      fun AuthFailureError(writer: g, customScalarAdapters: u, value: ExtLogger.valueOf) {
          writer.I("id")
          b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
          writer.I("publicIdentity")
          // Uses the same wrapper chain as reading branch 1, so publicIdentity goes through values
          // in both directions.
          b_2.b(b_2.d(values.JSONException, false, 1, null)).toJson(writer, customScalarAdapters, value.NoConnectionError())
        }

      fun NoConnectionError(reader: f_2, customScalarAdapters: u): ExtLogger.valueOf {
            var id: String? = null
            var publicIdentity: ExtLogger.Request? = null

          loop@ while (true) {
            when (reader.C(RESPONSE_NAMES)) {
              0 -> id = b_2.a_4.fromJson(reader, customScalarAdapters)
              1 -> publicIdentity = b_2.b(b_2.d(values.JSONException, false, 1, null)).fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // id!! throws NullPointerException if the loop ended without branch 0 ever running;
          // publicIdentity may stay null.
          return ExtLogger.valueOf(
              id!!,
              publicIdentity
          )
        }

      override fun fromJson(reader: f_2, customScalarAdapters: u): ExtLogger.valueOf =
          NoConnectionError(reader, customScalarAdapters)

      override fun toJson(writer: g, customScalarAdapters: u, value: ExtLogger.valueOf) {
          AuthFailureError(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES = listOf("id", "publicIdentity")
    }

    /**
     * Handles an object whose __typename and userId are required and whose optional
     * localizedDescription is read through ParseError.
     */
    object valueOf : a<ExtLogger.ResourceLocationType> {
      @JvmField
      val AuthFailureError: valueOf = this

      fun ParseError(reader: f_2, customScalarAdapters: u): ExtLogger.ResourceLocationType {
            var __typename: String? = null
            var userId: String? = null
            var localizedDescription: ExtLogger.JSONException? = null

          loop@ while (true) {
            // Branches 0, 1 and 2 fill __typename, userId and localizedDescription in list order,
            // and any other index ends the loop.
            when (reader.C(RESPONSE_NAMES)) {
              0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
              1 -> userId = b_2.a_4.fromJson(reader, customScalarAdapters)
              // ParseError.NoConnectionError is ParseError's self field, so the result here is
              // ExtLogger.JSONException.
              2 -> localizedDescription = b_2.b(b_2.d(ParseError.NoConnectionError, false, 1, null)).fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // __typename!! and userId!! throw NullPointerException when either field was never read.
          return ExtLogger.ResourceLocationType(
              __typename!!,
              userId!!,
              localizedDescription
          )
        }

      fun ParseError(writer: g, customScalarAdapters: u, value: ExtLogger.ResourceLocationType) {
          writer.I("__typename")
          b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())
          writer.I("userId")
          b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())
          writer.I("localizedDescription")
          b_2.b(b_2.d(ParseError.NoConnectionError, false, 1, null)).toJson(writer, customScalarAdapters, value.AuthFailureError())
        }

      override fun fromJson(reader: f_2, customScalarAdapters: u): ExtLogger.ResourceLocationType =
          ParseError(reader, customScalarAdapters)

      override fun toJson(writer: g, customScalarAdapters: u, value: ExtLogger.ResourceLocationType) {
          ParseError(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES = listOf("__typename", "userId", "localizedDescription")
    }

    /**
     * Reads the same three names as valueOf, but localizedDescription goes through NetworkError
     * and the result is ExtLogger.values. The RESPONSE_NAMES lists are identical, so only the
     * nested object tells the two apart.
     */
    object ResourceLocationType : a<ExtLogger.values> {
      @JvmField
      val JSONException: ResourceLocationType = this

      fun AuthFailureError(reader: f_2, customScalarAdapters: u): ExtLogger.values {
            var __typename: String? = null
            var userId: String? = null
            var localizedDescription: ExtLogger.AuthFailureError? = null

          loop@ while (true) {
            when (reader.C(RESPONSE_NAMES)) {
              0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
              1 -> userId = b_2.a_4.fromJson(reader, customScalarAdapters)
              2 -> localizedDescription = b_2.b(b_2.d(NetworkError.NoConnectionError, false, 1, null)).fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // Follows the same required-field rule as valueOf: a missing __typename or userId throws
          // NullPointerException here.
          return ExtLogger.values(
              __typename!!,
              userId!!,
              localizedDescription
          )
        }

      fun AuthFailureError(writer: g, customScalarAdapters: u, value: ExtLogger.values) {
          writer.I("__typename")
          b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())
          writer.I("userId")
          b_2.a_4.toJson(writer, customScalarAdapters, value.ParseError())
          writer.I("localizedDescription")
          b_2.b(b_2.d(NetworkError.NoConnectionError, false, 1, null)).toJson(writer, customScalarAdapters, value.AuthFailureError())
        }

      override fun fromJson(reader: f_2, customScalarAdapters: u): ExtLogger.values =
          AuthFailureError(reader, customScalarAdapters)

      override fun toJson(writer: g, customScalarAdapters: u, value: ExtLogger.values) {
          AuthFailureError(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES = listOf("__typename", "userId", "localizedDescription")
    }

    /**
     * Handles an object with a required __typename and an optional handle that is read through
     * NoConnectionError; Request uses it for publicIdentity.
     */
    object values : a<ExtLogger.Request> {
      @JvmField
      val JSONException: values = this

      fun NetworkError(writer: g, customScalarAdapters: u, value: ExtLogger.Request) {
          writer.I("__typename")
          b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())
          writer.I("handle")
          b_2.b(b_2.d(NoConnectionError.ParseError, false, 1, null)).toJson(writer, customScalarAdapters, value.ParseError())
        }

      fun NoConnectionError(reader: f_2, customScalarAdapters: u): ExtLogger.Request {
            var __typename: String? = null
            var handle: ExtLogger.NetworkError? = null

          loop@ while (true) {
            when (reader.C(RESPONSE_NAMES)) {
              0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
              // NoConnectionError.ParseError is the NoConnectionError object's self field, so
              // handle becomes an ExtLogger.NetworkError carrying fullHandle.
              1 -> handle = b_2.b(b_2.d(NoConnectionError.ParseError, false, 1, null)).fromJson(reader, customScalarAdapters)
              else -> break@loop
            }
          }
          // Only __typename is forced with !!, so handle stays null when it is absent.
          return ExtLogger.Request(
              __typename!!,
              handle
          )
        }

      override fun fromJson(reader: f_2, customScalarAdapters: u): ExtLogger.Request =
          NoConnectionError(reader, customScalarAdapters)

      override fun toJson(writer: g, customScalarAdapters: u, value: ExtLogger.Request) {
          NetworkError(writer, customScalarAdapters, value)
        }

        private val RESPONSE_NAMES = listOf("__typename", "handle")
    }
}
