package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class init {
    companion object {
        /**
         * Registered as NGPLocalizedString, not under the class name. Reading LocalizedString.type
         * initializes that companion first.
         */
        val type = i0(
                name = "NGPLocalizedString",
                interfaces = listOf(
                        LocalizedString.type,
                        UiLocale.ParseError.NoConnectionError()
                )
        )
    }

    // The type as the selections and callers read it.
    object NoConnectionError {
        fun NetworkError() = type
    }
}
