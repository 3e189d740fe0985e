/*
 * Writes one entry named ssoToken, taking the value from the given object and passing it through
 * b_2.a_4 with the call's scalar adapters.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.b_2
import c.b.a.e.t0.g
import c.b.a.e.u

/**
 * Writes the variables of the NgpRenewSSOToken operation.
 */
object getAllSnapshotsToSend {
    @JvmStatic
    fun NetworkError(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.init) {
        writer.I("ssoToken")
        b_2.a_4.toJson(writer, customScalarAdapters, value.ssoToken)
    }
}
