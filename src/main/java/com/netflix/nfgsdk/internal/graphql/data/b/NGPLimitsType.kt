package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Created once, on first access to NGPLimitsType, and then shared.
 */
class NGPLimitsType {
    companion object {
        val nGPLimits: i0 = i0("NGPLimits")
    }
}
