package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class ExtLogger {
    companion object {
        val noConnectionError: NoConnectionError = NoConnectionError()

        /**
         * Created once per companion load; each value() call shares this object.
         */
        private val extLoggerValue: i0 = i0(
            databaseType = "Image"
        )
    }

    class NoConnectionError {
        fun value(): i0 = extLoggerValue
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun ParseError() = extLoggerValue
    }
}
