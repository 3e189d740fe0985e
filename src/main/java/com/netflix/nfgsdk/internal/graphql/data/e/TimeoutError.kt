/*
 * Converts a leaderboard query response between JSON and model objects through nested adapters.
 * AuthFailureError reads the ngpLeaderboard field with NetworkError, which keeps the __typename
 * and, for matching types, an inline fragment read by ParseError. ParseError reads the required
 * name and a moreEntries object through NoConnectionError, which combines its __typename with data
 * from a separate fragment adapter. Each fromJson gathers known keys in a loop driven by
 * reader.C(names) and builds its model only after that loop ends. Each toJson writes the same keys
 * in the same order the reader expects.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

object TimeoutError {
    object NetworkError : a<com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.NetworkError> {
        private val names = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.NetworkError {
            var __typename: String? = null
            // Stays null when the typename check below fails, so such responses yield a model with
            // no fragment.
            var onNGPLeaderboard: com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.AuthFailureError? = null

            while (true) {
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws IllegalStateException when no __typename key was read; the typename must be
            // known before the fragment decision below.
            check(__typename != null) { "__typename was not found" }

            // reader.D() must run after the typename check and before the conditional ParseError
            // read, as in the other typename-plus-fragment adapters here.
            reader.D()
            // The inline fragment is only read for NGPLeaderboard typenames
            if (i.a(i.c("NGPLeaderboard"), customScalarAdapters.f(), __typename)) {
                onNGPLeaderboard = ParseError.fromJson(reader, customScalarAdapters)
            }
            return com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.NetworkError(
                __typename,
                onNGPLeaderboard
            )
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.NetworkError) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError)
            // With no fragment in the model only __typename is written; otherwise ParseError's
            // name and moreEntries keys follow in the same object.
            value.ParseError?.let { ParseError.toJson(writer, customScalarAdapters, it) }
        }
    }

    object ParseError : a<com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.AuthFailureError> {
        private val names = listOf("name", "moreEntries")

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.AuthFailureError {
            var name: String? = null
            var moreEntries: com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.NoConnectionError? = null
            // Keys are matched by their index in names: 0 sets name, 1 sets moreEntries, and any
            // other result ends the loop.
            while (true) {
                when (reader.C(names)) {
                    0 -> name = b_2.a_4.fromJson(reader, customScalarAdapters)
                    1 -> moreEntries = b_2.b(b_2.c(NoConnectionError, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response without name fails here with NullPointerException, while a missing
            // moreEntries just leaves that field null.
            return com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.AuthFailureError(
                name!!,
                moreEntries
            )
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.AuthFailureError) {
            writer.I("name")
            b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError)
            writer.I("moreEntries")
            // The moreEntries key is always written; its value goes through the same wrapped
            // NoConnectionError adapter used when reading.
            b_2.b(b_2.c(NoConnectionError, true)).toJson(writer, customScalarAdapters, value.JSONException)
        }
    }

    object NoConnectionError : a<com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.NoConnectionError> {
        private val names = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.NoConnectionError {
            var __typename: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Unlike ParseError's name, __typename is enforced with check, so its absence raises
            // IllegalStateException instead of NullPointerException.
            check(__typename != null) { "__typename was not found" }
            reader.D()
            // Fragment fields are read from the same object as __typename by the VolleyError
            // fragment adapter, after reader.D().
            val fragmentData = com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError.JSONException.JSONException(reader, customScalarAdapters)
            return com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.NoConnectionError(
                __typename,
                fragmentData
            )
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.NoConnectionError) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.NoConnectionError)
            // The fragment adapter writes its fields into the same object right after __typename,
            // with no key of their own.
            com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError.JSONException.JSONException(writer, customScalarAdapters, value.AuthFailureError)
        }
    }

    object AuthFailureError : a<com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.ParseError> {
        private val names = listOf("ngpLeaderboard")

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.ParseError {
            var ngpLeaderboard: com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.NetworkError? = null
            while (true) {
                when (reader.C(names)) {
                    // ngpLeaderboard is read through NetworkError, so it carries a typename plus
                    // the optional inline fragment.
                    0 -> ngpLeaderboard = b_2.b(b_2.c(NetworkError, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no null check here: a response without ngpLeaderboard produces a model
            // whose field is null rather than an error.
            return com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.ParseError(
                ngpLeaderboard
            )
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.`Request$ResourceLocationType`.ParseError) {
            writer.I("ngpLeaderboard")
            // The ngpLeaderboard key is always written, with the value passed through the same
            // wrapped adapter used for reading.
            b_2.b(b_2.c(NetworkError, true)).toJson(writer, customScalarAdapters, value.AuthFailureError)
        }
    }

}
