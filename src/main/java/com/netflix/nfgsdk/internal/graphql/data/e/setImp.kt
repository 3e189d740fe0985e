/*
 * Writes a getSession value as an input object with a single input field and refuses to read one
 * back.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

object setImp : c.b.a.e.a<com.netflix.nfgsdk.internal.graphql.data.getSession> {
    // Writes the variables of the unlock mutation.
    @JvmStatic
    fun serialize(writer: c.b.a.e.t0.g, customScalarAdapters: c.b.a.e.u, value: com.netflix.nfgsdk.internal.graphql.data.getSession) =
        toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: c.b.a.e.t0.f_2, customScalarAdapters: c.b.a.e.u): com.netflix.nfgsdk.internal.graphql.data.getSession {
        // Any read attempt throws IllegalStateException, because this type is only ever written as
        // input.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: c.b.a.e.t0.g, customScalarAdapters: c.b.a.e.u, value: com.netflix.nfgsdk.internal.graphql.data.getSession) {
        writer.I("input")
        // The value of value.NetworkError() passes through valueOf.NetworkError, wrapped by b_2.d
        // and then b_2.a, before it is written.
        c.b.a.e.b_2.a(c.b.a.e.b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.d.valueOf.NetworkError, false, 1, null)).toJson(writer, customScalarAdapters, value.NetworkError())
    }
}
