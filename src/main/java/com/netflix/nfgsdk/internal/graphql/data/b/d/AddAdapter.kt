/*
 * Adapts the add scalar to and from a JSON string: fromJson reads a string, fails at !! if it is
 * null, and wraps it through add.JSONException.NetworkError, while toJson writes the string from
 * NoConnectionError().
 */
package com.netflix.nfgsdk.internal.graphql.data.b.d

import c.b.a.e.a
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.add

object Logger : a<add> {
    // Static form of toJson, as the auto-login token variables call it.
    fun ParseError(writer: g, customScalarAdapters: u, value: add) = toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: f_2, customScalarAdapters: u): add {
        val value = reader.nextString()!!
        return add.JSONException.NetworkError(value)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: add) {
        writer.y(value.NoConnectionError())
    }
}
