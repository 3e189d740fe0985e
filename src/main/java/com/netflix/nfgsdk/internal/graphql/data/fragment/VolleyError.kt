/*
 * Converts a paged list between JSON and the TimeoutError model, which holds a pageInfo object and
 * an edges list whose entries each hold a node. JSONException drives reading and writing, handing
 * pageInfo to ParseError and each edge to NoConnectionError, which in turn hands its node to
 * NetworkError. ParseError and NetworkError take __typename themselves. They then pass the same
 * reader or writer on to reinitForVppa.NoConnectionError or sendPriority.NoConnectionError, so
 * those fragment fields share an object with __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.u
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g

class VolleyError {
    object NoConnectionError : a<TimeoutError.ParseError> {
        /**
         * Each edge object is matched on the single key node.
         */
        private val names = listOf("node")
        override fun fromJson(reader: f_2, customScalarAdapters: u): TimeoutError.ParseError {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: TimeoutError.ParseError) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: f_2, customScalarAdapters: u): TimeoutError.ParseError {
            var node: TimeoutError.JSONException? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> node = b_2.c(NetworkError, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // node is required, so an edge without it throws NullPointerException from !!.
            return TimeoutError.ParseError(
                node!!
            )
        }

        fun write(writer: g, customScalarAdapters: u, value: TimeoutError.ParseError) {
            writer.I("node")
            b_2.c(NetworkError, true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object JSONException : a<TimeoutError> {
        // Static forms of read and write, as the operation adapters call them.
        val JSONException get() = this

        /**
         * Both JSONException overloads only call read and write.
         */
        fun JSONException(reader: f_2, customScalarAdapters: u): TimeoutError = read(reader, customScalarAdapters)

        fun JSONException(writer: g, customScalarAdapters: u, value: TimeoutError) = write(writer, customScalarAdapters, value)


        /**
         * Index 0 is pageInfo and index 1 is edges; reading stops at the first index outside
         * these.
         */
        private val names = listOf("pageInfo", "edges")
        override fun fromJson(reader: f_2, customScalarAdapters: u): TimeoutError {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: TimeoutError) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: f_2, customScalarAdapters: u): TimeoutError {
            var pageInfo: TimeoutError.NoConnectionError? = null
            var edges: List<TimeoutError.ParseError>? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> pageInfo = b_2.c(ParseError, true).fromJson(reader, customScalarAdapters)
                    // edges is typed List<TimeoutError.ParseError>, and this adapter built around
                    // NoConnectionError yields that list; write builds the same adapter.
                    1 -> edges = b_2.a(b_2.d(NoConnectionError, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both keys must be present: an empty edges list is kept as is, but a missing key
            // throws NullPointerException.
            return TimeoutError(
                pageInfo!!,
                edges!!
            )
        }

        fun write(writer: g, customScalarAdapters: u, value: TimeoutError) {
            writer.I("pageInfo")
            b_2.c(ParseError, true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.I("edges")
            b_2.a(b_2.d(NoConnectionError, false, 1, null)).toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object NetworkError : a<TimeoutError.JSONException> {
        private val names = listOf("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: u): TimeoutError.JSONException {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: TimeoutError.JSONException) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: f_2, customScalarAdapters: u): TimeoutError.JSONException {
            var typename: kotlin.String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This check runs before the fragment read, so a node without __typename fails with
            // IllegalStateException and sendPriority.NoConnectionError is never called.
            check(typename != null) { "__typename was not found" }

            // Re-read the object from its start for the fragment
            reader.D()
            val node = sendPriority.NoConnectionError.fromJson(reader, customScalarAdapters)

            return TimeoutError.JSONException(
                typename,
                node
            )
        }

        fun write(writer: g, customScalarAdapters: u, value: TimeoutError.JSONException) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.typeName)

            // The fragment fields are written straight after __typename with no key of their own,
            // mirroring read.
            sendPriority.NoConnectionError.toJson(writer, customScalarAdapters, value.node)
        }
    }

    object ParseError : a<TimeoutError.NoConnectionError> {
        private val names = listOf("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: u): TimeoutError.NoConnectionError {
            return read(reader, customScalarAdapters)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: TimeoutError.NoConnectionError) {
            write(writer, customScalarAdapters, value)
        }

        fun read(reader: f_2, customScalarAdapters: u): TimeoutError.NoConnectionError {
            var typename: kotlin.String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // This is the same check as in NetworkError.read; the fragment result is then stored
            // as edge, even though this adapter reads pageInfo.
            check(typename != null) { "__typename was not found" }

            // Re-read the object from its start for the fragment
            reader.D()
            val edge = reinitForVppa.NoConnectionError.fromJson(reader, customScalarAdapters)

            return TimeoutError.NoConnectionError(
                typename,
                edge
            )
        }

        fun write(writer: g, customScalarAdapters: u, value: TimeoutError.NoConnectionError) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.typeName)

            reinitForVppa.NoConnectionError.toJson(writer, customScalarAdapters, value.edge)
        }
    }
}
