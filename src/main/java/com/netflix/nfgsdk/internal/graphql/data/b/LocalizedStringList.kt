package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class LocalizedStringList {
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
}
