/*
 * Serializes the mark-as-read mutation's variables into JSON. It writes TimeoutError's input value
 * under the key "input" through a wrapped Request.ResourceLocationType.NetworkError adapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.b.d.Request

object init : a<TimeoutError> {
    // Writes the variables of the mark-as-read mutation.
    @JvmStatic
    fun NoConnectionError(writer: g, customScalarAdapters: u, value: TimeoutError) = toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: f_2, customScalarAdapters: u): TimeoutError {
        // Any attempt to read this type from a response fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: TimeoutError) {
        writer.I("input")
        b_2.a(b_2.d(Request.ResourceLocationType.NetworkError, false, 1, null)).toJson(writer, customScalarAdapters, value.input)
    }
}
