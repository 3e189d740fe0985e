/*
 * Serialises a removeContext input as ssoToken, avatarDimension and locale, in that order.
 * avatarDimension is written by TimeoutError.ParseError, and the other two use b_2 adapters.
 * Reading the type back is not supported.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.d.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.removeContext

object alertSender : a<removeContext>
{
    // Writes the variables of the SSO login mutation.
    @JvmStatic
    fun NoConnectionError(writer: g, customScalarAdapters: u, value: removeContext) = toJson(writer, customScalarAdapters, value)

    /**
     * fromJson always throws IllegalStateException, because this type is only ever written as
     * input and never decoded from a response.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: u): removeContext =
        throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: g, customScalarAdapters: u, value: removeContext)
    {
        writer.I("ssoToken")
        b_2.a_4.toJson(writer, customScalarAdapters, value.AuthFailureError())

        writer.I("avatarDimension")
        // The getter JSONException() yields the avatarDimension value.
        TimeoutError.ParseError(writer, customScalarAdapters, value.JSONException())

        writer.I("locale")
        b_2.f.toJson(writer, customScalarAdapters, value.NoConnectionError())
    }
}
