/*
 * Writes a VolleyError value as input with three fields in a fixed order: credentials,
 * recaptchaResult, then avatarDimension. Reading one throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

object shouldSample : c.b.a.e.a<com.netflix.nfgsdk.internal.graphql.data.VolleyError> {
    // Writes the variables of the login mutation.
    @JvmStatic
    fun NetworkError(writer: c.b.a.e.t0.g, customScalarAdapters: c.b.a.e.u, value: com.netflix.nfgsdk.internal.graphql.data.VolleyError) =
        toJson(writer, customScalarAdapters, value)

    override fun fromJson(reader: c.b.a.e.t0.f_2, customScalarAdapters: c.b.a.e.u): com.netflix.nfgsdk.internal.graphql.data.VolleyError {
        // Rejected on read, because this type is only written as variables.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: c.b.a.e.t0.g, customScalarAdapters: c.b.a.e.u, value: com.netflix.nfgsdk.internal.graphql.data.VolleyError) {
        writer.I("credentials")
        c.b.a.e.b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.d.ParseError.AuthFailureError, false, 1, null).toJson(writer, customScalarAdapters, value.NetworkError())
        writer.I("recaptchaResult")
        // Unlike credentials, this value gets an extra b_2.b wrapper around its b_2.d adapter.
        c.b.a.e.b_2.b(c.b.a.e.b_2.d(com.netflix.nfgsdk.internal.graphql.data.b.d.NetworkError.NetworkError, false, 1, null)).toJson(writer, customScalarAdapters, value.ParseError())
        writer.I("avatarDimension")
        // avatarDimension is written by a direct call on TimeoutError.ParseError, not through a
        // wrapped adapter like the other two fields.
        com.netflix.nfgsdk.internal.graphql.data.b.d.TimeoutError.ParseError(writer, customScalarAdapters, value.NoConnectionError())
    }
}
