package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.fragment.Request

class values {
    object NoConnectionError : a<AuthFailureError.JSONException> {
        private val names = listOf(
            "ngpStat_aggregatedStatValue",
        )

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u,
        ): AuthFailureError.JSONException {
            var e: AuthFailureError.NetworkError? = null
            while (true) {
                // Only result 0 stores a value and any other result ends the loop. If the key
                // repeats, the last value read wins.
                when (reader.C(names)) {
                    0 -> e = b_2.b(b_2.c(NetworkError, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the stat key never appears, e stays null and is passed on as null.
            return AuthFailureError.JSONException(e)
        }

        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: AuthFailureError.JSONException,
        ) {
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

            // A missing __typename throws IllegalStateException here, before any fragment field is
            // read.
            check(s != null) {
                "__typename was not found"
            }

            // Order matters: the same reader goes to the fragment adapter only after __typename
            // has been read and checked.
            reader.D()
            val of = Request.JSONException.JSONException(reader, customScalarAdapters)

            return AuthFailureError.NetworkError(s, of)
        }

        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: AuthFailureError.NetworkError,
        ) {
            // __typename is written first, and the fragment's fields follow in the same object.
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())

            Request.JSONException.AuthFailureError(
                writer,
                customScalarAdapters,
                value.NoConnectionError(),
            )
        }
    }
}
