package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Referenced as the first member of the profile switch outcome value.
 */
class error {
    companion object {
        val nGPProfileSwitchFailure: i0 = i0("NGPProfileSwitchFailure")
    }

    // The type as the selections and callers read it.
    object NetworkError {
        fun NoConnectionError() = nGPProfileSwitchFailure
    }
}

typealias NGPProfileSwitchFailureType = error
