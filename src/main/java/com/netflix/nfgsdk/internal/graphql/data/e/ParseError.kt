/*
 * Turns a data.JSONException value into JSON as one "appData" field and refuses reads with
 * IllegalStateException. The value goes through canSendEvent.NoConnectionError_3, wrapped only by
 * Adapters.d, without the extra Adapters.a wrapper that the statsArray adapter in this package
 * uses. toJson forwards to the static NetworkError helper, which Java code can call through
 * @JvmStatic.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a as Adapter
import c.b.a.e.b_2 as Adapters
import c.b.a.e.t0.f_2 as JsonReader
import c.b.a.e.t0.g as JsonWriter
import c.b.a.e.u as CustomScalarAdapters

/**
 * Write-only adapter for an input type.
 */
class ParseError private constructor() : Adapter<com.netflix.nfgsdk.internal.graphql.data.JSONException> {
    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.JSONException {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: com.netflix.nfgsdk.internal.graphql.data.JSONException) {
        NetworkError(writer, customScalarAdapters, value)
    }

    companion object {
        @JvmField
        val NetworkError: ParseError = ParseError()

        @JvmStatic
        fun NetworkError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                         value: com.netflix.nfgsdk.internal.graphql.data.JSONException) {
            // value.AuthFailureError() is written right after the key, through a wrapper built
            // anew on each call.
            writer.I("appData")
            Adapters.d(com.netflix.nfgsdk.internal.graphql.data.b.d.canSendEvent.NoConnectionError_3, false, 1, null)
                    .toJson(writer, customScalarAdapters, value.AuthFailureError())
        }
    }
}
