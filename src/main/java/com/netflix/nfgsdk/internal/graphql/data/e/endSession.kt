package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.b_2
import c.b.a.e.t0.g
import c.b.a.e.u

/**
 * Writes the variables of the NgpPublicUsers operation.
 */
object endSession {
    // The shared instance.
    @JvmField
    val JSONException = this

    @JvmStatic
    fun ParseError(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.ExtLogger) {
        writer.I("userIds")
        b_2.a(b_2.a_4).toJson(writer, customScalarAdapters, value.userIds)
    }
}
