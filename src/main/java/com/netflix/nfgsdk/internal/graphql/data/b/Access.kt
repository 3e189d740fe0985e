package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class logPriorityEvent {
    companion object {
        /**
         * Lists the same UiLocale-derived interface that LocalizedStringList also declares.
         */
        val type = i0(
                name = "NGPAccess",
                interfaces = listOf(
                        UiLocale.ParseError.NoConnectionError()
                )
        )
    }

    // The type as the selections and callers read it.
    object NetworkError {
        fun NetworkError() = type
    }
}
