package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Renaming this class or property leaves the string "NGPLogoutSuccess" as is.
 */
class NGPLogoutSuccessType {
    companion object {
        val nGPLogoutSuccess: i0 = i0("NGPLogoutSuccess")
    }
}
