package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

object AndroidSdkConfig {
    val accessor = Accessor()

    private val type: i0 = i0("NGPAndroidSdkConfig")

    fun type(): i0 {
        return type
    }

    class Accessor {
        fun type(): i0 = AndroidSdkConfig.type()
    }
}
