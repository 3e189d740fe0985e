/*
 * Adapts handleExclusiveSession as a JSON string scalar: fromJson reads a string and wraps it with
 * JSONException.JSONException, while toJson writes the string from AuthFailureError(). The nested
 * overloads differ only in taking a reader or a writer.
 */
package com.netflix.nfgsdk.internal.graphql.data.b.d

import c.b.a.e.a
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.handleExclusiveSession

object JSONException : a<handleExclusiveSession> {
    // Static forms of fromJson and toJson, as the access check adapters call them.
    object NoConnectionError {
        fun NetworkError(reader: f_2, customScalarAdapters: u): handleExclusiveSession = fromJson(reader, customScalarAdapters)

        fun NetworkError(writer: g, customScalarAdapters: u, value: handleExclusiveSession) = toJson(writer, customScalarAdapters, value)
    }

    override fun fromJson(reader: f_2, customScalarAdapters: u): handleExclusiveSession {
        // A null read fails here with a NullPointerException from !!.
        val value = reader.nextString()!!
        return handleExclusiveSession.JSONException.JSONException(value)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: handleExclusiveSession) {
        writer.y(value.AuthFailureError())
    }
}
