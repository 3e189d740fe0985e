/*
 * Writes a removeExclusiveContext value as input with a single params field and throws on any
 * attempt to read one.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

object snapshot : c.b.a.e.a<com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext> {
    // Writes the variables of the SDK config query.
    @JvmStatic
    fun AuthFailureError(writer: c.b.a.e.t0.g, customScalarAdapters: c.b.a.e.u, value: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext) =
        toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: c.b.a.e.t0.f_2, customScalarAdapters: c.b.a.e.u): com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: c.b.a.e.t0.g, customScalarAdapters: c.b.a.e.u, value: com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext) {
        writer.I("params")
        // The params value goes through send.NetworkError, wrapped by b_2.d and then b_2.b, after
        // the name has been written.
        c.b.a.e.b_2.b(c.b.a.e.b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.d.send.NetworkError, false, 1, null)).toJson(writer, customScalarAdapters, value.NetworkError())
    }
}
