/*
 * Converts a GraphQL achievements response between JSON and its result types with two adapters.
 * AuthFailureError handles the top object, whose required "ngpAchievements" field goes to the
 * NetworkError adapter wrapped by Adapters.c and Adapters.a, yielding a List. NetworkError reads
 * each entry's "__typename" and then hands the same object to the Request$ResourceLocationType
 * fragment adapter for the rest. Both are singletons behind private constructors, and their
 * overrides only forward to the named helpers.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a as Adapter
import c.b.a.e.b_2 as Adapters
import c.b.a.e.t0.f_2 as JsonReader
import c.b.a.e.t0.g as JsonWriter
import c.b.a.e.u as CustomScalarAdapters

class NoConnectionError {
    /**
     * Adapter for the top object; the reader and the writer each build the same wrapped entry
     * adapter per call.
     */
    class AuthFailureError private constructor() :
        Adapter<com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.NetworkError> {

        fun NetworkError(reader: JsonReader,
                         customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.NetworkError {
            var ngpAchievements: List<com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.AuthFailureError>? = null
            while (true) {
                // Result 0 stores the list; any other result ends the loop.
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> ngpAchievements = Adapters.a(Adapters.c(NetworkError.JSONException, true)).fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // The list is required: if "ngpAchievements" never appeared, ngpAchievements!! throws
            // a NullPointerException.
            return com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.NetworkError(ngpAchievements!!)
        }

        fun NetworkError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                         value: com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.NetworkError) {
            // Writes the key, then value.ParseError() through the same wrappers the reader uses.
            writer.I("ngpAchievements")
            Adapters.a(Adapters.c(NetworkError.JSONException, true)).toJson(writer, customScalarAdapters, value.ParseError())
        }

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.NetworkError {
            return NetworkError(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.NetworkError) {
            NetworkError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val NetworkError_3: AuthFailureError = AuthFailureError()

            private val RESPONSE_NAMES: List<String> =
                listOf("ngpAchievements")
        }
    }

    /**
     * Adapter for one achievement entry, pairing its type name with the fragment value read from
     * the same object.
     */
    class NetworkError private constructor() :
        Adapter<com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.AuthFailureError> {

        /**
         * Writes "__typename" first, then passes the same writer and value.AuthFailureError() to
         * the fragment's writer, which runs unconditionally.
         */
        fun NetworkError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                         value: com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.AuthFailureError) {
            writer.I("__typename")
            Adapters.a_4.toJson(writer, customScalarAdapters, value.ParseError())
            com.netflix.nfgsdk.internal.graphql.data.fragment.`Request$ResourceLocationType`.AuthFailureError.JSONException_3.NetworkError(writer,
                    customScalarAdapters, value.AuthFailureError())
        }

        fun NoConnectionError(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.AuthFailureError {
            var __typename: String? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing type name fails with IllegalStateException before the fragment adapter is
            // called.
            check(__typename != null) {
                "__typename was not found"
            }

            // Rewind so the fragment is read from the same object
            reader.D()
            // Unlike the typed reads in Logger, no type condition is checked here: the fragment is
            // read for every entry.
            val fragment = com.netflix.nfgsdk.internal.graphql.data.fragment.`Request$ResourceLocationType`.AuthFailureError.JSONException_3.NetworkError(reader,
                    customScalarAdapters)

            return com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.AuthFailureError(__typename, fragment)
        }

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.AuthFailureError {
            return NoConnectionError(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.AuthFailureError) {
            NetworkError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val JSONException: NetworkError = NetworkError()

            /**
             * The loop reads only "__typename"; the fragment's fields are left for the fragment
             * adapter.
             */
            private val RESPONSE_NAMES: List<String> =
                listOf("__typename")
        }
    }
}
