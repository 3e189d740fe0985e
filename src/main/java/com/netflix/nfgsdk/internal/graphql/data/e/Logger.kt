/*
 * Converts a GraphQL leaderboard response between JSON and its result types through four chained
 * adapters. AuthFailureError handles the top object and passes its "ngpLeaderboard" field to
 * ParseError. ParseError reads the leaderboard's "__typename" and, when the type condition holds,
 * an inline part handled by NoConnectionError. NoConnectionError reads "name" and
 * "playerCentricEntries", passing the latter to JSONException, which reads that object's
 * "__typename" and a fragment. Reading and writing follow the same chain, and every adapter is a
 * stateless singleton reached through its companion field. Each adapter's RESPONSE_NAMES order
 * fixes its numbered when branches.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a as Adapter
import c.b.a.e.b_2 as Adapters
import c.b.a.e.i as Conditions
import c.b.a.e.t0.f_2 as JsonReader
import c.b.a.e.t0.g as JsonWriter
import c.b.a.e.u as CustomScalarAdapters

class Logger {
    /**
     * Top adapter; the leaderboard adapter is wrapped anew per call in both the reader and the
     * writer, so keep those two wrappings identical so that both directions treat the field the
     * same way.
     */
    class AuthFailureError private constructor() :
        Adapter<com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError> {

        fun JSONException(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError {
            var ngpLeaderboard: com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> ngpLeaderboard = Adapters.b(Adapters.c(ParseError.NetworkError, true)).fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // A missing "ngpLeaderboard" leaves the field null; no check is made here.
            return com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError(ngpLeaderboard)
        }

        fun NetworkError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                         value: com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError) {
            // The key is written every time; how a null value.ParseError() is written depends on
            // the wrapped adapter.
            writer.I("ngpLeaderboard")
            Adapters.b(Adapters.c(ParseError.NetworkError, true)).toJson(writer, customScalarAdapters, value.ParseError())
        }

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError {
            return JSONException(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: com.netflix.nfgsdk.internal.graphql.data.valueOf.ParseError) {
            NetworkError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val AuthFailureError: AuthFailureError = AuthFailureError()

            private val RESPONSE_NAMES: List<String> =
                listOf("ngpLeaderboard")
        }
    }

    /**
     * Adapter for the leaderboard object, whose result holds the type name and an optional inline
     * part.
     */
    class ParseError private constructor() :
        Adapter<com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError> {

        /**
         * Writes "__typename" and then, only when the inline part is present, that part's fields
         * through NoConnectionError.AuthFailureError.ParseError with the same writer; a null
         * inline part adds no keys here.
         */
        fun AuthFailureError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                             value: com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError) {
            writer.I("__typename")
            Adapters.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())
            val onNGPLeaderboard = value.ParseError()
            if (onNGPLeaderboard != null) {
                NoConnectionError.AuthFailureError.ParseError(writer, customScalarAdapters, onNGPLeaderboard)
            }
        }

        fun ParseError(reader: JsonReader,
                       customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError {
            var __typename: String? = null
            // Stays null unless the type condition below holds.
            var onNGPLeaderboard: com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError? = null
            while (true) {
                // Only "__typename" is taken in this loop; the inline part's fields are read later
                // by the inline adapter.
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing type name fails here with IllegalStateException, so the condition below
            // never sees null.
            check(__typename != null) {
                "__typename was not found"
            }

            // Rewind so the inline fragment is read from the same object
            reader.D()
            // The inline part is read only when Conditions.a returns true for the condition built
            // from "NGPLeaderboard", the value of customScalarAdapters.f() and the __typename just
            // read. If it returns false, onNGPLeaderboard stays null and the result carries only
            // the type name.
            if (Conditions.a(Conditions.c("NGPLeaderboard"), customScalarAdapters.f(), __typename)) {
                onNGPLeaderboard = NoConnectionError.AuthFailureError.NoConnectionError(reader, customScalarAdapters)
            }

            return com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError(__typename, onNGPLeaderboard)
        }

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError {
            return ParseError(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: com.netflix.nfgsdk.internal.graphql.data.valueOf.NetworkError) {
            AuthFailureError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val NetworkError: ParseError = ParseError()

            private val RESPONSE_NAMES: List<String> =
                listOf("__typename")
        }
    }

    /**
     * Adapter for the inline leaderboard part; it reads "name" and "playerCentricEntries" from the
     * object the parent adapter already rewound.
     */
    class NoConnectionError private constructor() :
        Adapter<com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError> {

        fun NoConnectionError(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError {
            var name: String? = null
            var playerCentricEntries: com.netflix.nfgsdk.internal.graphql.data.valueOf.NoConnectionError? = null
            while (true) {
                // Result 0 stores "name" and result 1 stores "playerCentricEntries"; any other
                // result ends the loop, and a repeated field keeps its last value.
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> name = Adapters.a_4.fromJson(reader, customScalarAdapters)
                    // Entries go through JSONException.NetworkError wrapped by Adapters.c and
                    // Adapters.b, and stay null if the field is absent.
                    1 -> playerCentricEntries = Adapters.b(Adapters.c(JSONException.NetworkError, true)).fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }

            // name is required: if it never appeared, name!! throws a NullPointerException, while
            // playerCentricEntries may be null.
            return com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError(name!!, playerCentricEntries)
        }

        /**
         * Writes both keys every time, "name" first and then "playerCentricEntries", using the
         * same wrappers as the reader.
         */
        fun ParseError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                       value: com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError) {
            writer.I("name")
            Adapters.a_4.toJson(writer, customScalarAdapters, value.NetworkError())

            writer.I("playerCentricEntries")
            Adapters.b(Adapters.c(JSONException.NetworkError, true)).toJson(writer, customScalarAdapters,
                    value.AuthFailureError())
        }

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError {
            return NoConnectionError(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: com.netflix.nfgsdk.internal.graphql.data.valueOf.AuthFailureError) {
            ParseError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val AuthFailureError: NoConnectionError = NoConnectionError()

            /**
             * Order matters: "name" is branch 0 and "playerCentricEntries" is branch 1 in the
             * reader's when.
             */
            private val RESPONSE_NAMES: List<String> =
                listOf("name", "playerCentricEntries")
        }
    }

    /**
     * Adapter for the entries object taken from "playerCentricEntries"; it holds a type name and
     * an optional fragment.
     */
    class JSONException private constructor() :
        Adapter<com.netflix.nfgsdk.internal.graphql.data.valueOf.NoConnectionError> {

        fun AuthFailureError(reader: JsonReader,
                             customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.valueOf.NoConnectionError {
            var __typename: String? = null
            var onEntriesConnection: com.netflix.nfgsdk.internal.graphql.data.fragment.TimeoutError? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            check(__typename != null) {
                "__typename was not found"
            }

            // Rewind so the fragment is read from the same object
            reader.D()
            // The fragment is read only when Conditions.a returns true for
            // "NGPLeaderboard_EntriesConnection", customScalarAdapters.f() and the type name;
            // otherwise onEntriesConnection stays null.
            if (Conditions.a(Conditions.c("NGPLeaderboard_EntriesConnection"), customScalarAdapters.f(), __typename)) {
                onEntriesConnection = com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError.JSONException.JSONException.JSONException(reader,
                        customScalarAdapters)
            }

            return com.netflix.nfgsdk.internal.graphql.data.valueOf.NoConnectionError(__typename, onEntriesConnection)
        }

        /**
         * Writes "__typename", then writes the fragment's fields through the fragment's own
         * writer, but only when onEntriesConnection is not null.
         */
        fun ParseError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                       value: com.netflix.nfgsdk.internal.graphql.data.valueOf.NoConnectionError) {
            writer.I("__typename")
            Adapters.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())
            val onEntriesConnection = value.ParseError()
            if (onEntriesConnection != null) {
                com.netflix.nfgsdk.internal.graphql.data.fragment.VolleyError.JSONException.JSONException.JSONException(writer,
                        customScalarAdapters, onEntriesConnection)
            }
        }

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.valueOf.NoConnectionError {
            return AuthFailureError(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: com.netflix.nfgsdk.internal.graphql.data.valueOf.NoConnectionError) {
            ParseError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val NetworkError: JSONException = JSONException()

            private val RESPONSE_NAMES: List<String> =
                listOf("__typename")
        }
    }
}
