/*
 * Converts between JSON and NetworkError values, which hold an ownerGuid string and a profiles
 * list of NetworkError.Fragment entries. NoConnectionError handles the outer object and uses
 * ParseError, wrapped by b_2.c and b_2.a, for the profiles field. ParseError reads each entry's
 * __typename and then hands the same reader to removeContext.values.AuthFailureError for the rest
 * of the entry. Writing keeps the same order: __typename first, then the delegated fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

class AuthFailureError {
    object NoConnectionError : a<NetworkError> {
        // Static forms of fromJson and toJson, as the operation adapters call them.
        val AuthFailureError_3 get() = this

        fun NetworkError(reader: f_2, customScalarAdapters: u): NetworkError = fromJson(reader, customScalarAdapters)

        fun ParseError(writer: g, customScalarAdapters: u, value: NetworkError) = toJson(writer, customScalarAdapters, value)


        private val names = listOf(
            "ownerGuid",
            "profiles",
        )

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u,
        ): NetworkError {
            var s: String? = null
            var collection: List<NetworkError.Fragment>? = null

            while (true) {
                // Each pass maps the next field name to its position in names, so fields may
                // arrive in any order; any result other than 0 or 1 ends the loop.
                when (reader.C(names)) {
                    0 -> s = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> collection =
                        b_2.a(b_2.c(ParseError, true))
                            .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws a NullPointerException if ownerGuid or profiles was never read.
            return NetworkError(
                s!!,
                collection!!,
            )
        }

        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: NetworkError,
        ) {
            writer.I("ownerGuid")
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException())

            writer.I("profiles")
            b_2.a(b_2.c(ParseError, true))
                .toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }

    object ParseError : a<NetworkError.Fragment> {
        private val names = listOf(
            "__typename",
        )

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: u,
        ): NetworkError.Fragment {
            var s: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> s = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws IllegalStateException with this message when the entry has no __typename.
            check(s != null) {
                "__typename was not found"
            }

            // reader.D() is called after the __typename scan and before the delegate reads the
            // remaining fields from the same reader.
            reader.D()
            val event = removeContext.values.AuthFailureError(reader, customScalarAdapters)

            return NetworkError.Fragment(s, event)
        }

        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: NetworkError.Fragment,
        ) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError())

            // Writes the entry's remaining fields after __typename, into the same JSON object.
            removeContext.values.AuthFailureError(
                writer,
                customScalarAdapters,
                value.NetworkError(),
            )
        }
    }
}
