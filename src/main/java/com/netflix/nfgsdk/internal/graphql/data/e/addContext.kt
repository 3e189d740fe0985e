/*
 * Writes ngpToken and then gamerAccessToken, both through b_2.f, the adapter canSendEvent uses for
 * its nullable snapShotId.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.b_2
import c.b.a.e.t0.g
import c.b.a.e.u

/**
 * Writes the variables of the NgpCheckAccess operation.
 */
object addContext {
    /**
     * Static; both names are written on every call.
     */
    @JvmStatic
    fun NoConnectionError(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.send) {
        writer.I("ngpToken")
        b_2.f.toJson(writer, customScalarAdapters, value.ngpToken)
        writer.I("gamerAccessToken")
        b_2.f.toJson(writer, customScalarAdapters, value.gamerAccessToken)
    }
}
