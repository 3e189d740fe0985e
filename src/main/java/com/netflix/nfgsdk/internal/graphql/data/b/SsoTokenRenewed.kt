package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

object SsoTokenRenewed {
    val accessor = Accessor()

    private val type: i0 = i0("SSOTokenRenewed")

    fun type(): i0 {
        return type
    }

    class Accessor {
        fun type(): i0 = SsoTokenRenewed.type()
    }
}
