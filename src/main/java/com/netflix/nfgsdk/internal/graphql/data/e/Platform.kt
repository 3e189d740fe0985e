/*
 * Converts a stat-submission response between JSON and model objects: the JSONException adapter
 * reads or writes the ngpStat_submitStatValues field and hands each element of that list to the
 * NetworkError adapter. NetworkError pairs the element's __typename with fragment data read by a
 * separate fragment adapter. Reading and writing use the same keys in the same order, so a change
 * on one side must be matched on the other.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

object Platform {
    object NetworkError : a<com.netflix.nfgsdk.internal.graphql.data.shouldSample.NetworkError> {
        private val names = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.shouldSample.NetworkError {
            var __typename: String? = null
            // Runs until reader.C(names) returns anything other than 0; a repeated __typename key
            // simply overwrites the earlier value.
            while (true) {
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing __typename throws IllegalStateException here, before any fragment data is
            // read.
            check(__typename != null) { "__typename was not found" }
            // reader.D() sits between the typename loop and the fragment read from the same
            // reader, so these steps must stay in this order.
            reader.D()
            val fragmentData = com.netflix.nfgsdk.internal.graphql.data.fragment.shouldSample.JSONException.ParseError(reader, customScalarAdapters)
            return com.netflix.nfgsdk.internal.graphql.data.shouldSample.NetworkError(
                __typename,
                fragmentData
            )
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.NetworkError) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.JSONException)
            // The fragment adapter writes its fields straight after __typename, with no key of
            // their own.
            com.netflix.nfgsdk.internal.graphql.data.fragment.shouldSample.JSONException.AuthFailureError(writer, customScalarAdapters, value.NoConnectionError)
        }
    }

    object JSONException : a<com.netflix.nfgsdk.internal.graphql.data.shouldSample.ParseError> {
        // The same adapter under the name the operation uses.
        val JSONException get() = this

        private val names = listOf("ngpStat_submitStatValues")

        override fun fromJson(reader: f_2, customScalarAdapters: u): com.netflix.nfgsdk.internal.graphql.data.shouldSample.ParseError {
            var ngpStat_submitStatValues: List<com.netflix.nfgsdk.internal.graphql.data.shouldSample.NetworkError>? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> ngpStat_submitStatValues = b_2.a(b_2.c(NetworkError, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If ngpStat_submitStatValues never matched, !! throws NullPointerException; an empty
            // list is accepted.
            return com.netflix.nfgsdk.internal.graphql.data.shouldSample.ParseError(
                ngpStat_submitStatValues!!
            )
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.shouldSample.ParseError) {
            writer.I("ngpStat_submitStatValues")
            b_2.a(b_2.c(NetworkError, true)).toJson(writer, customScalarAdapters, value.JSONException)
        }
    }

}
