package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Referenced as the second member of the profile switch outcome value.
 */
class NGPProfileType {
    companion object {
        val nGPProfile: i0 = i0("NGPProfile")
    }
}
