/*
 * Turns a data.ParseError value into JSON as one "tokenScope" field, whose value is written by
 * b.d.Logger.ParseError; any read throws IllegalStateException. toJson forwards to the static
 * JSONException helper, which @JvmStatic also exposes to Java callers.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a as Adapter
import c.b.a.e.t0.f_2 as JsonReader
import c.b.a.e.t0.g as JsonWriter
import c.b.a.e.u as CustomScalarAdapters

/**
 * Write-only adapter for an input type.
 */
class NetworkError private constructor() : Adapter<com.netflix.nfgsdk.internal.graphql.data.ParseError> {
    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.ParseError {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: com.netflix.nfgsdk.internal.graphql.data.ParseError) {
        JSONException(writer, customScalarAdapters, value)
    }

    companion object {
        @JvmField
        val AuthFailureError: NetworkError = NetworkError()

        @JvmStatic
        fun JSONException(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                          value: com.netflix.nfgsdk.internal.graphql.data.ParseError) {
            // The key is written first; b.d.Logger.ParseError then writes value.JSONException()
            // with the same writer.
            writer.I("tokenScope")
            com.netflix.nfgsdk.internal.graphql.data.b.d.Logger.ParseError(writer, customScalarAdapters, value.JSONException())
        }
    }
}
