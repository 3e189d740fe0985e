package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Holds only the name "NGPProgress_DeleteSlotSuccess", unchanged by class renames.
 */
class getId {
    companion object {
        val nGPProgress_DeleteSlotSuccess: i0 = i0("NGPProgress_DeleteSlotSuccess")
    }

    // The type as the selections and callers read it.
    object AuthFailureError {
        fun ParseError() = nGPProgress_DeleteSlotSuccess
    }
}
