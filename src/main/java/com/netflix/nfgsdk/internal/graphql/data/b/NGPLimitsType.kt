package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Created once, on first access to NGPLimitsType, and then shared.
 */
class getErrorReporter {
    companion object {
        val nGPLimits: i0 = i0("NGPLimits")
    }

    // The type as the selections and callers read it.
    object NoConnectionError {
        fun ParseError() = nGPLimits
    }
}
