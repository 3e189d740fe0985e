package com.netflix.nfgsdk.internal.graphql.data.b.d

import c.b.a.e.a
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.add

object AddAdapter : a<add> {
    override fun fromJson(reader: f_2, customScalarAdapters: u): add {
        val value = reader.nextString()!!
        return add.JSONException.NetworkError(value)
    }

    override fun toJson(writer: g, customScalarAdapters: u, value: add) {
        writer.y(value.NoConnectionError())
    }
}
