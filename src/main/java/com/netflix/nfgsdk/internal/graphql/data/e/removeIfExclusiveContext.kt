/*
 * Reads and writes GraphQL response objects for an ngpLogin result through nested adapter objects,
 * each implementing a by overriding fromJson and toJson with calls to its own named functions.
 * Data flows from AuthFailureError, which holds ngpLogin, into ParseError, which reads __typename
 * and then picks a LoginSuccess branch through NoConnectionError or a LoginFailure branch through
 * JSONException. NoConnectionError reads account through NetworkError, which reads __typename and
 * then hands the same object to the adapter at fragment.AuthFailureError.NoConnectionError.
 * JSONException reads cause through an adapter in the b.d package. Reading depends on reader.D
 * being called between the __typename pass and each later pass over the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.VolleyError

class removeIfExclusiveContext {
    object NetworkError : a<VolleyError.AuthFailureError> {
        private val RESPONSE_NAMES = listOf(
            "__typename",
        )

        /**
         * Loops while reader.C returns 0, so a repeated __typename key keeps the last value read;
         * if the key never appears, the loop body never runs and the check below throws
         * IllegalStateException.
         */
        fun JSONException(reader: f_2, customScalarAdapters: u): VolleyError.AuthFailureError {
            var __typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                __typename = b_2.a_4.fromJson(reader,
                    customScalarAdapters)
            }

            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Rewind so the fragment adapter reads the same object again
            reader.D()
            // Nothing here catches a failure from the fragment adapter, so it reaches the caller
            // unchanged; on success the typename and fragment result together build the
            // VolleyError.AuthFailureError.
            val fragment = com.netflix.nfgsdk.internal.graphql.data.fragment.AuthFailureError.NoConnectionError
                .NetworkError(reader, customScalarAdapters)
            return VolleyError.AuthFailureError(__typename, fragment)
        }

        fun NetworkError(
            writer: g, customScalarAdapters: u,
            value: VolleyError.AuthFailureError,
        ) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())
            com.netflix.nfgsdk.internal.graphql.data.fragment.AuthFailureError.NoConnectionError
                .ParseError(writer, customScalarAdapters, value.ParseError())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u) =
            JSONException(reader, customScalarAdapters)

        override fun toJson(
            writer: g, customScalarAdapters: u,
            value: VolleyError.AuthFailureError,
        ) = NetworkError(writer, customScalarAdapters, value)
    }

    object AuthFailureError : a<VolleyError.NetworkError> {
        // The same adapter under the name the operation uses.
        val NoConnectionError get() = this

        private val RESPONSE_NAMES = listOf(
            "ngpLogin",
        )

        fun NetworkError(
            writer: g, customScalarAdapters: u,
            value: VolleyError.NetworkError,
        ) {
            writer.I("ngpLogin")
            // ngpLogin is written through the ParseError adapter wrapped by b_2.c with true and
            // then b_2.b, the same wrapping the reader below uses, so both directions pass through
            // one adapter chain.
            b_2.b(b_2.c(ParseError, true)).toJson(writer, customScalarAdapters,
                value.ParseError())
        }

        fun ParseError(reader: f_2, customScalarAdapters: u): VolleyError.NetworkError {
            var ngpLogin: VolleyError.JSONException? = null

            while (reader.C(RESPONSE_NAMES) == 0) {
                ngpLogin = b_2.b(b_2.c(ParseError,
                    true)).fromJson(reader, customScalarAdapters)
            }

            // No null check follows the loop, unlike the other readers here, so a response without
            // ngpLogin yields VolleyError.NetworkError(null) rather than an exception.
            return VolleyError.NetworkError(ngpLogin)
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u) =
            ParseError(reader, customScalarAdapters)

        override fun toJson(
            writer: g, customScalarAdapters: u,
            value: VolleyError.NetworkError,
        ) = NetworkError(writer, customScalarAdapters, value)
    }

    object ParseError : a<VolleyError.JSONException> {
        private val RESPONSE_NAMES = listOf(
            "__typename",
        )

        fun AuthFailureError(
            writer: g, customScalarAdapters: u,
            value: VolleyError.JSONException,
        ) {
            // __typename is written first; each inline fragment is then written only when its
            // value is non-null, so a value whose two fragments are both null produces only
            // __typename.
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())
            value.ParseError()?.let {
                NoConnectionError.AuthFailureError(writer, customScalarAdapters, it)
            }
            value.NetworkError()?.let {
                JSONException.ParseError(writer, customScalarAdapters, it)
            }
        }

        fun ParseError(reader: f_2, customScalarAdapters: u): VolleyError.JSONException {
            var __typename: String? = null
            while (reader.C(RESPONSE_NAMES) == 0) {
                __typename = b_2.a_4.fromJson(reader,
                    customScalarAdapters)
            }

            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Rewind before each inline fragment so it reads the same object
            reader.D()
            // The LoginSuccess branch is read only when i.a returns true for that name, the
            // customScalarAdapters.f() value and the typename; otherwise onLoginSuccess stays
            // null.
            val onLoginSuccess = if (i.a(i.c("LoginSuccess"), customScalarAdapters.f(), __typename))
                NoConnectionError.AuthFailureError(reader, customScalarAdapters) else null
            // This second rewind is needed because the LoginSuccess read above runs on the same
            // reader before the LoginFailure check.
            reader.D()
            // The two checks are independent, so the result may carry neither, one or both
            // branches, depending on what i.a returns for each name.
            val onLoginFailure = if (i.a(i.c("LoginFailure"), customScalarAdapters.f(), __typename))
                JSONException.NetworkError(reader, customScalarAdapters) else null

            return VolleyError.JSONException(__typename, onLoginSuccess, onLoginFailure)
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u) =
            ParseError(reader, customScalarAdapters)

        override fun toJson(
            writer: g, customScalarAdapters: u,
            value: VolleyError.JSONException,
        ) = AuthFailureError(writer, customScalarAdapters, value)
    }

    object JSONException : a<VolleyError.NoConnectionError> {
        private val RESPONSE_NAMES = listOf(
            "cause",
            "__typename",
        )

        /**
         * The when maps 0 to cause and 1 to __typename, following RESPONSE_NAMES order, and any
         * other value ends the loop, so the two fields may arrive in either order.
         */
        fun NetworkError(reader: f_2, customScalarAdapters: u): VolleyError.NoConnectionError {
            var cause: com.netflix.nfgsdk.internal.graphql.data.b.start? = null
            var __typename: String? = null

            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> cause = com.netflix.nfgsdk.internal.graphql.data.b.d.AuthFailureError
                        .NoConnectionError(reader, customScalarAdapters)
                    1 -> __typename = b_2.a_4.fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required: if either key never appeared, the !! throws
            // NullPointerException instead of the IllegalStateException used by the __typename
            // readers above.
            return VolleyError.NoConnectionError(cause!!, __typename!!)
        }

        fun ParseError(
            writer: g, customScalarAdapters: u,
            value: VolleyError.NoConnectionError,
        ) {
            // Fields are written in RESPONSE_NAMES order, cause then __typename.
            writer.I("cause")
            com.netflix.nfgsdk.internal.graphql.data.b.d.AuthFailureError
                .ParseError(writer, customScalarAdapters, value.JSONException())
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.NetworkError())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u) =
            NetworkError(reader, customScalarAdapters)

        override fun toJson(
            writer: g, customScalarAdapters: u,
            value: VolleyError.NoConnectionError,
        ) = ParseError(writer, customScalarAdapters, value)
    }

    object NoConnectionError : a<VolleyError.ResourceLocationType> {
        private val RESPONSE_NAMES = listOf(
            "account",
        )

        fun AuthFailureError(reader: f_2, customScalarAdapters: u): VolleyError.ResourceLocationType {
            var account: VolleyError.AuthFailureError? = null

            // account is read through the NetworkError adapter wrapped by b_2.c with true, the
            // same wrapping the writer below uses.
            while (reader.C(RESPONSE_NAMES) == 0) {
                account = b_2.c(NetworkError, true).fromJson(reader,
                    customScalarAdapters)
            }

            // A missing account makes the !! throw NullPointerException; with a repeated key the
            // last value read is kept.
            return VolleyError.ResourceLocationType(account!!)
        }

        fun AuthFailureError(
            writer: g, customScalarAdapters: u,
            value: VolleyError.ResourceLocationType,
        ) {
            writer.I("account")
            b_2.c(NetworkError, true).toJson(writer, customScalarAdapters,
                value.NoConnectionError())
        }

        override fun fromJson(reader: f_2, customScalarAdapters: u) =
            AuthFailureError(reader, customScalarAdapters)

        override fun toJson(
            writer: g, customScalarAdapters: u,
            value: VolleyError.ResourceLocationType,
        ) = AuthFailureError(writer, customScalarAdapters, value)
    }
}
