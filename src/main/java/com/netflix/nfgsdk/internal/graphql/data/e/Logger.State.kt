/*
 * Converts between JSON and two nested GraphQL result types. The first is an outer object with a
 * single "account" field. The second is the account object, made of a "__typename" plus a
 * fragment. The JSONException adapter handles the outer object and hands the "account" value to
 * the NoConnectionError adapter, wrapped by Adapters.c and Adapters.b, so data flows from outer to
 * inner on both read and write. Both adapters are singletons behind private constructors, reached
 * through their companion fields, and their fromJson and toJson overrides only forward to the
 * helper methods declared above them.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a as Adapter
import c.b.a.e.b_2 as Adapters
import c.b.a.e.t0.f_2 as JsonReader
import c.b.a.e.t0.g as JsonWriter
import c.b.a.e.u as CustomScalarAdapters

class `Logger$State` {
    /**
     * Adapter for the account object; its result pairs the type name with the fragment value read
     * from the same JSON object.
     */
    class NoConnectionError private constructor() :
        Adapter<com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.AuthFailureError> {

        fun JSONException(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.AuthFailureError {
            var __typename: String? = null
            // Each result of 0 stores "__typename", keeping the last one if it repeats; any other
            // result ends the loop.
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without a type name the read fails here with IllegalStateException, before the
            // fragment adapter sees the object.
            check(__typename != null) {
                "__typename was not found"
            }

            // Rewind so the fragment is read from the same object
            reader.D()
            // The fragment value comes from the fragment's own adapter; this class never reads the
            // fragment's fields itself.
            val fragment = com.netflix.nfgsdk.internal.graphql.data.fragment.AuthFailureError.NoConnectionError.AuthFailureError_3.NetworkError(reader,
                    customScalarAdapters)

            return com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.AuthFailureError(__typename, fragment)
        }

        /**
         * Writes "__typename" first, then passes the same writer and value.NoConnectionError() to
         * the fragment's ParseError writer for the rest.
         */
        fun JSONException(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                          value: com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.AuthFailureError) {
            writer.I("__typename")
            Adapters.a_4.toJson(writer, customScalarAdapters, value.JSONException())
            com.netflix.nfgsdk.internal.graphql.data.fragment.AuthFailureError.NoConnectionError.AuthFailureError_3.ParseError(writer,
                    customScalarAdapters, value.NoConnectionError())
        }

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.AuthFailureError {
            return JSONException(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.AuthFailureError) {
            JSONException(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val AuthFailureError_3: NoConnectionError = NoConnectionError()

            /**
             * Read by the loop in the reader; keep the numbered when branches in step with the
             * order of this list.
             */
            private val RESPONSE_NAMES: List<String> =
                listOf("__typename")
        }
    }

    /**
     * Adapter for the outer object whose only field is "account".
     */
    class JSONException private constructor() :
        Adapter<com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.NoConnectionError> {

        fun JSONException(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.NoConnectionError {
            var account: com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.AuthFailureError? = null
            while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    // The wrapped account adapter is built afresh each time this branch runs, and
                    // the last "account" seen wins.
                    0 -> account = Adapters.b(Adapters.c(NoConnectionError.AuthFailureError_3, true)).fromJson(reader,
                            customScalarAdapters)
                    else -> break
                }
            }
            // If "account" never appeared, account is still null and is passed on as null rather
            // than failing.
            return com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.NoConnectionError(account)
        }

        fun ParseError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                       value: com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.NoConnectionError) {
            // Always writes the "account" key, whatever value.JSONException() returns; the wrapped
            // adapter decides how that value is written.
            writer.I("account")
            Adapters.b(Adapters.c(NoConnectionError.AuthFailureError_3, true)).toJson(writer, customScalarAdapters,
                    value.JSONException())
        }

        override fun fromJson(reader: JsonReader,
                              customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.NoConnectionError {
            return JSONException(reader, customScalarAdapters)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: com.netflix.nfgsdk.internal.graphql.data.removeIfExclusiveContext.NoConnectionError) {
            ParseError(writer, customScalarAdapters, value)
        }

        companion object {
            @JvmField
            val NoConnectionError_3: JSONException = JSONException()

            private val RESPONSE_NAMES: List<String> =
                listOf("account")
        }
    }
}
