package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.d0

class reInit {
    companion object {
        /**
         * Registered without the NGP prefix. LocalizedStringList lists this value among its
         * interfaces.
         */
        val type = d0(
                name = "LocalizedString"
        )
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun NetworkError() = type
    }
}

typealias LocalizedString = reInit
