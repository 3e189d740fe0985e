/*
 * Converts a location record between JSON and the Location model, along with the two nested parts
 * it carries. AuthFailureError reads the flat name, definition and status keys and hands the two
 * nested objects to JSONException and NoConnectionError. Those two first take __typename, then
 * pass the same reader or writer on to ParseError.NetworkError or values.JSONException. As a
 * result, the fragment fields sit beside __typename in one object rather than under a key of their
 * own.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.u
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g

class `Request$ResourceLocationType` {
    object AuthFailureError : a<Location> {
        // Static forms of read and write, as the achievements adapter calls them.
        val JSONException_3 get() = this

        /**
         * Both NetworkError overloads only call read and write, so they succeed and fail exactly
         * as those do.
         */
        fun NetworkError(reader: f_2, customScalarAdapters: u): Location = read(reader, customScalarAdapters)

        fun NetworkError(writer: g, customScalarAdapters: u, value: Location) = write(writer, customScalarAdapters, value)


        /**
         * The order of this list fixes the indices matched in read: 0 is name, 1 is definition and
         * 2 is status.
         */
        private val names = listOf("name", "definition", "status")
        override fun fromJson(reader: f_2, customScalarAdapters: u): Location {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: Location) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: f_2, customScalarAdapters: u): Location {
            var name: String? = null
            var definition: Location.Definition? = null
            var status: Location.Status? = null
            // Assignment continues until the index falls outside 0..2; if a key is seen twice, its
            // last value is kept.
            while (true) {
                when (reader.C(names)) {
                    0 -> name = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> definition = b_2.b(b_2.c(JSONException, true)).fromJson(reader, customScalarAdapters)
                    2 -> status = b_2.c(NoConnectionError, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // name and status must both have been read, since the !! throws NullPointerException
            // while either is null; a missing definition simply stays null.
            return Location(
                name!!,
                definition,
                status!!
            )
        }

        fun write(writer: g, customScalarAdapters: u, value: Location) {
            // Keys are written in the fixed order name, definition, status, using the same
            // adapters that read uses.
            writer.I("name")
            b_2.a_4.toJson(writer, customScalarAdapters, value.name)
            writer.I("definition")
            b_2.b(b_2.c(JSONException, true)).toJson(writer, customScalarAdapters, value.definition)
            writer.I("status")
            b_2.c(NoConnectionError, true).toJson(writer, customScalarAdapters, value.status)
        }
    }

    object JSONException : a<Location.Definition> {
        private val names = listOf("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: u): Location.Definition {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: Location.Definition) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: f_2, customScalarAdapters: u): Location.Definition {
            var typename: kotlin.String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This check runs before the fragment read, so an object without __typename fails here
            // with IllegalStateException and payload is never parsed.
            check(typename != null) { "__typename was not found" }

            // Re-read the object from its start for the fragment
            reader.D()
            // Whatever ParseError.NetworkError returns becomes payload, and any exception it
            // throws passes straight up to the caller.
            val payload = ParseError.NetworkError.fromJson(reader, customScalarAdapters)

            return Location.Definition(
                typename,
                payload
            )
        }

        fun write(writer: g, customScalarAdapters: u, value: Location.Definition) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.typeName)

            // No key is written before the fragment, so its fields land in the same object right
            // after __typename.
            ParseError.NetworkError.toJson(writer, customScalarAdapters, value.payload)
        }
    }

    object NoConnectionError : a<Location.Status> {
        private val names = listOf("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: u): Location.Status {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: Location.Status) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: f_2, customScalarAdapters: u): Location.Status {
            var typename: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in JSONException.read, a missing __typename stops the read before
            // values.JSONException is reached.
            check(typename != null) { "__typename was not found" }

            // Re-read the object from its start for the fragment
            reader.D()
            val serverError = values.JSONException.fromJson(reader, customScalarAdapters)

            return Location.Status(
                typename,
                serverError
            )
        }

        fun write(writer: g, customScalarAdapters: u, value: Location.Status) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.typeName)

            // The serverError fields follow __typename in the same object, matching how read takes
            // them back.
            values.JSONException.toJson(writer, customScalarAdapters, value.serverError)
        }
    }
}
