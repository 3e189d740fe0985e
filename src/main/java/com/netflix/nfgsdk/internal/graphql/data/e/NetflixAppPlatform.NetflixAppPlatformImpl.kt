/*
 * Turns a shouldSample value into JSON as a single "statsArray" field, never the reverse. The
 * value goes through b.d.VolleyError.NetworkError wrapped by Adapters.d and Adapters.a, and
 * fromJson always throws. toJson forwards to the static NetworkError helper, which Java code can
 * also call directly through @JvmStatic.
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
class `NetflixAppPlatform$NetflixAppPlatformImpl` private constructor() :
    Adapter<com.netflix.nfgsdk.internal.graphql.data.shouldSample> {

    override fun fromJson(reader: JsonReader,
                          customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.shouldSample {
        // Fails on every read, so this adapter can sit only where values are written.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                        value: com.netflix.nfgsdk.internal.graphql.data.shouldSample) {
        NetworkError(writer, customScalarAdapters, value)
    }

    companion object {
        @JvmField
        val NoConnectionError: `NetflixAppPlatform$NetflixAppPlatformImpl` = `NetflixAppPlatform$NetflixAppPlatformImpl`()

        @JvmStatic
        fun NetworkError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                         value: com.netflix.nfgsdk.internal.graphql.data.shouldSample) {
            writer.I("statsArray")
            Adapters.a(Adapters.d(com.netflix.nfgsdk.internal.graphql.data.b.d.VolleyError.NetworkError, false, 1, null))
                    .toJson(writer, customScalarAdapters, value.JSONException())
        }
    }
}
