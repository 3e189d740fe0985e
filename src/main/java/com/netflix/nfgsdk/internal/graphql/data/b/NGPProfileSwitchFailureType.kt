package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Referenced as the first member of the profile switch outcome value.
 */
class NGPProfileSwitchFailureType {
    companion object {
        val nGPProfileSwitchFailure: i0 = i0("NGPProfileSwitchFailure")
    }
}
