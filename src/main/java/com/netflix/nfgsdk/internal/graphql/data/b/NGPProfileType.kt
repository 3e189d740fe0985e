package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Referenced as the second member of the profile switch outcome value.
 */
class getSchemaVersion {
    companion object {
        val nGPProfile: i0 = i0("NGPProfile")
    }

    // The type as the selections and callers read it.
    object AuthFailureError {
        fun AuthFailureError() = nGPProfile
    }
}

typealias NGPProfileType = getSchemaVersion
