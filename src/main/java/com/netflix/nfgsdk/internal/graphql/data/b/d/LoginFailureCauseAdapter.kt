/*
 * Maps the start enum, imported as LoginFailureCause, to and from its raw JSON string. Unknown
 * text never throws, because fromRawValue falls back to UNKNOWN__, but a null string fails at !!.
 */
package com.netflix.nfgsdk.internal.graphql.data.b.d

import c.b.a.e.a
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.start as LoginFailureCause

object AuthFailureError : a<LoginFailureCause> {
    // Static forms of fromJson and toJson, as the login adapters call them.
    fun NoConnectionError(reader: f_2, customScalarAdapters: u): LoginFailureCause = fromJson(reader, customScalarAdapters)

    fun ParseError(writer: g, customScalarAdapters: u, value: LoginFailureCause) = toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: f_2, customScalarAdapters: u): LoginFailureCause {
        val value = reader.nextString()!!
        return LoginFailureCause.Companion.fromRawValue(value)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: LoginFailureCause) {
        // Writes rawValue, so UNKNOWN__ goes out as the literal string "UNKNOWN__".
        writer.y(value.rawValue)
    }
}
