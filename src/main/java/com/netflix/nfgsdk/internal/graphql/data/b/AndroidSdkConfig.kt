package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

object snapshot {
    val accessor = Accessor()

    private val type: i0 = i0("NGPAndroidSdkConfig")

    fun type(): i0 {
        return type
    }

    class Accessor {
        fun type(): i0 = AndroidSdkConfig.type()
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun ParseError() = snapshot.type
    }
}

typealias AndroidSdkConfig = snapshot
