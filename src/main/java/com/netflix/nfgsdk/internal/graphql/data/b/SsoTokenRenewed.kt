package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

object toJsonArray {
    val accessor = Accessor()

    private val type: i0 = i0("SSOTokenRenewed")

    fun type(): i0 {
        return type
    }

    class Accessor {
        fun type(): i0 = SsoTokenRenewed.type()
    }

    // The type as the selections and callers read it.
    object NetworkError {
        fun JSONException() = toJsonArray.type
    }
}

typealias SsoTokenRenewed = toJsonArray
