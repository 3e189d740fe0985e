/*
 * Reads and writes the registerPushConsent result through three adapter objects that implement a
 * by overriding fromJson and toJson. ParseError holds registerPushConsent and passes it through
 * AuthFailureError wrapped by b_2.d. AuthFailureError holds an infos list whose elements go
 * through NetworkError inside b_2.d, b_2.b, b_2.a and b_2.b, nested in that order. NetworkError
 * holds a single success flag handled by b_2.h. Each reader loops while reader.C returns 0,
 * keeping the last value when a key repeats.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.addContext

class reportOnStartSession {
    object ParseError : a<addContext.NetworkError> {
        // The same adapter under the name the operation uses.
        val NetworkError get() = this

        private val RESPONSE_NAMES = listOf(
            "registerPushConsent",
        )

        fun AuthFailureError(reader: f_2, customScalarAdapters: u): addContext.NetworkError {
            var registerPushConsent: addContext.AuthFailureError? = null

            while (reader.C(RESPONSE_NAMES) == 0) {
                registerPushConsent =
                    b_2.d(AuthFailureError).fromJson(reader,
                        customScalarAdapters)
            }

            // registerPushConsent is required: if the key never appears, the !! throws
            // NullPointerException.
            return addContext.NetworkError(registerPushConsent!!)
        }

        fun ParseError(
            writer: g, customScalarAdapters: u,
            value: addContext.NetworkError,
        ) {
            writer.I("registerPushConsent")
            b_2.d(AuthFailureError).toJson(writer, customScalarAdapters,
                value.JSONException())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u) =
            AuthFailureError(reader, customScalarAdapters)

        override fun toJson(
            writer: g, customScalarAdapters: u,
            value: addContext.NetworkError,
        ) = ParseError(writer, customScalarAdapters, value)
    }

    object NetworkError : a<addContext.ParseError> {
        private val RESPONSE_NAMES = listOf(
            "success",
        )

        fun AuthFailureError(reader: f_2, customScalarAdapters: u): addContext.ParseError {
            var success: Boolean? = null

            while (reader.C(RESPONSE_NAMES) == 0) {
                success = b_2.h.fromJson(reader,
                    customScalarAdapters)
            }

            // success may stay null when the key is absent; no check follows, so
            // addContext.ParseError receives null rather than an exception.
            return addContext.ParseError(success)
        }

        fun ParseError(
            writer: g, customScalarAdapters: u,
            value: addContext.ParseError,
        ) {
            writer.I("success")
            // success is written with b_2.h, the same adapter used to read it above.
            b_2.h.toJson(writer, customScalarAdapters, value.JSONException())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u) =
            AuthFailureError(reader, customScalarAdapters)

        override fun toJson(
            writer: g, customScalarAdapters: u,
            value: addContext.ParseError,
        ) = ParseError(writer, customScalarAdapters, value)
    }

    object AuthFailureError : a<addContext.AuthFailureError> {
        private val RESPONSE_NAMES = listOf(
            "infos",
        )

        fun AuthFailureError(
            writer: g, customScalarAdapters: u,
            value: addContext.AuthFailureError,
        ) {
            writer.I("infos")
            // The wrapper nesting here is the same as in NetworkError below, so a list written by
            // this function reads back through the same chain.
            b_2.b(b_2.a(b_2.b(b_2.d(NetworkError)))).toJson(writer,
                customScalarAdapters, value.NoConnectionError())
        }

        fun NetworkError(reader: f_2, customScalarAdapters: u): addContext.AuthFailureError {
            var infos: List<addContext.ParseError?>? = null

            while (reader.C(RESPONSE_NAMES) == 0) {
                infos =
                    b_2.b(b_2.a(b_2.b(b_2.d(NetworkError)))).fromJson(reader,
                        customScalarAdapters)
            }

            // infos is nullable both as a list and per element (List<addContext.ParseError?>?),
            // and an absent key leaves it null with no exception.
            return addContext.AuthFailureError(infos)
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u) =
            NetworkError(reader, customScalarAdapters)

        override fun toJson(
            writer: g, customScalarAdapters: u,
            value: addContext.AuthFailureError,
        ) = AuthFailureError(writer, customScalarAdapters, value)
    }
}
