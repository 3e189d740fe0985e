/*
 * Converts a stat result between JSON and the NgpStat model, which keeps its __typename beside
 * three optional parts. JSONException reads __typename first. It then checks each of three type
 * names against it, and when a check passes it re-reads the same object with AuthFailureError,
 * NoConnectionError or NetworkError. Any part whose check fails stays null. Writing runs the other
 * way: __typename first, then the fields of each non-null part in the same object.
 * AuthFailureError carries the two data keys of a successful stat, while the two error adapters
 * hold only a __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.u
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g

class Request {
    object JSONException : a<NgpStat> {
        // Static forms of read and write, as the stat value adapter calls them.
        fun JSONException(reader: f_2, customScalarAdapters: u): NgpStat = read(reader, customScalarAdapters)

        fun AuthFailureError(writer: g, customScalarAdapters: u, value: NgpStat) = write(writer, customScalarAdapters, value)


        /**
         * Only __typename is taken in the first pass, and any other index ends the loop.
         */
        private val names = listOf("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: u): NgpStat {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: NgpStat) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: f_2, customScalarAdapters: u): NgpStat {
            var typename: kotlin.String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This fails with IllegalStateException before any part is read, since every type
            // check below compares against typename.
            check(typename != null) { "__typename was not found" }

            // Each matching type condition re-reads the object from its start
            reader.D()
            // success is set only when the check for NGPStat_StatValueSuccess passes; the three
            // checks are independent, so more than one part is filled if more than one check
            // passes.
            val success = if (i.a(
                    i.c("NGPStat_StatValueSuccess"),
                    customScalarAdapters.f(),
                    typename
                )
            ) {
                // read is called directly instead of fromJson, which gives the same result because
                // fromJson only calls read.
                AuthFailureError.read(reader, customScalarAdapters)
            } else {
                null
            }

            // This call runs whether or not the check above passed, so each branch begins from the
            // same point of the object.
            reader.D()
            val unknownDefinitionError = if (i.a(
                    i.c("NGPStat_UnknownStatDefinitionError"),
                    customScalarAdapters.f(),
                    typename
                )
            ) {
                NoConnectionError.read(reader, customScalarAdapters)
            } else {
                null
            }

            reader.D()
            val notFoundError = if (i.a(
                    i.c("NGPStat_StatValueNotFoundError"),
                    customScalarAdapters.f(),
                    typename
                )
            ) {
                NetworkError.read(reader, customScalarAdapters)
            } else {
                null
            }

            // For example, if only the NGPStat_StatValueNotFoundError check passes, the result
            // holds typename and notFoundError, with success and unknownDefinitionError left null.
            return NgpStat(
                typename,
                success,
                unknownDefinitionError,
                notFoundError
            )
        }

        /**
         * Parts are written in the order success, unknown definition, not found, each only when
         * non-null and none under a key of its own.
         */
        fun write(writer: g, customScalarAdapters: u, value: NgpStat) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.typeName)

            // NgpStat.Success
            if (value.success != null) {
                AuthFailureError.write(writer, customScalarAdapters, value.success)
            }

            // NgpStat.UnknownDefinitionError
            if (value.unknownDefinitionError != null) {
                NoConnectionError.write(writer, customScalarAdapters, value.unknownDefinitionError)
            }

            // NgpStat.NotFoundError
            if (value.notFoundError != null) {
                NetworkError.write(writer, customScalarAdapters, value.notFoundError)
            }
        }
    }

    object AuthFailureError : a<NgpStat.Success> {
        private val names = listOf("statDefinitionName", "aggregatedStatValue")
        override fun fromJson(reader: f_2, customScalarAdapters: u): NgpStat.Success {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: NgpStat.Success) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: f_2, customScalarAdapters: u): NgpStat.Success {
            var statDefinitionName: kotlin.String? = null
            var aggregatedStatValue: kotlin.Any? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> statDefinitionName = b_2.a_4.fromJson(reader, customScalarAdapters)
                    // aggregatedStatValue is typed Any, so whatever b_2.e yields is kept here
                    // without further conversion.
                    1 -> aggregatedStatValue = b_2.e.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both keys are required: a missing one throws NullPointerException from !!, not the
            // IllegalStateException used by the __typename checks.
            return NgpStat.Success(
                statDefinitionName!!,
                aggregatedStatValue!!
            )
        }

        fun write(writer: g, customScalarAdapters: u, value: NgpStat.Success) {
            writer.I("statDefinitionName")
            b_2.a_4.toJson(writer, customScalarAdapters, value.statDefinitionName)
            writer.I("aggregatedStatValue")
            b_2.e.toJson(writer, customScalarAdapters, value.aggregatedStatValue)
        }
    }

    object NetworkError : a<NgpStat.NotFoundError> {
        private val names = listOf("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: u): NgpStat.NotFoundError {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: NgpStat.NotFoundError) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: f_2, customScalarAdapters: u): NgpStat.NotFoundError {
            var typename: kotlin.String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename here throws NullPointerException from !!, unlike the check in
            // JSONException.read.
            return NgpStat.NotFoundError(
                typename!!
            )
        }

        fun write(writer: g, customScalarAdapters: u, value: NgpStat.NotFoundError) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.typeName)
        }
    }

    object NoConnectionError : a<NgpStat.UnknownDefinitionError> {
        private val names = listOf("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: u): NgpStat.UnknownDefinitionError {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: NgpStat.UnknownDefinitionError) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: f_2, customScalarAdapters: u): NgpStat.UnknownDefinitionError {
            var typename: kotlin.String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As in NetworkError.read, this part holds only its __typename, and that value is
            // required.
            return NgpStat.UnknownDefinitionError(
                typename!!
            )
        }

        fun write(writer: g, customScalarAdapters: u, value: NgpStat.UnknownDefinitionError) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.typeName)
        }
    }
}
