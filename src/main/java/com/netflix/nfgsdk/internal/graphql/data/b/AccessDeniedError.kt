package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

object shouldSample {
    val accessor = Accessor()

    private val type: i0 = i0("NGPAccessDeniedError")

    fun type(): i0 {
        return type
    }

    class Accessor {
        fun type(): i0 = AccessDeniedError.type()
    }

    // The type as the selections and callers read it.
    object AuthFailureError {
        fun NetworkError() = shouldSample.type
    }
}

typealias AccessDeniedError = shouldSample
