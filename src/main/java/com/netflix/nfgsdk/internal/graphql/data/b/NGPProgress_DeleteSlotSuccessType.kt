package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Holds only the name "NGPProgress_DeleteSlotSuccess", unchanged by class renames.
 */
class NGPProgress_DeleteSlotSuccessType {
    companion object {
        val nGPProgress_DeleteSlotSuccess: i0 = i0("NGPProgress_DeleteSlotSuccess")
    }
}
