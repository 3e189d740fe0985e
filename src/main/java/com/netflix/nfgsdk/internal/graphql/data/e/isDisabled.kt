/*
 * Writes profileGuid through b_2.a_4 and then profileAccessPin through b_2.f, each as a named
 * entry taken from the given object.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.b_2
import c.b.a.e.t0.g
import c.b.a.e.u

/**
 * Writes the variables of the ProfileSwitch operation.
 */
object isDisabled {
    @JvmStatic
    fun AuthFailureError(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent) {
        writer.I("profileGuid")
        b_2.a_4.toJson(writer, customScalarAdapters, value.profileGuid)
        writer.I("profileAccessPin")
        b_2.f.toJson(writer, customScalarAdapters, value.profileAccessPin)
    }
}
