/*
 * Adapts ServerError as a JSON string: fromJson wraps the non-null string through
 * NoConnectionError.AuthFailureError, and toJson writes the string from JSONException().
 */
package com.netflix.nfgsdk.internal.graphql.data.b.d

import c.b.a.e.a
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.ServerError

object ServerErrorAdapter : a<ServerError> {
    override fun fromJson(reader: f_2, customScalarAdapters: u): ServerError {
        val value = reader.nextString()!!
        return ServerError.NoConnectionError.AuthFailureError(value)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: ServerError) {
        writer.y(value.JSONException())
    }
}
