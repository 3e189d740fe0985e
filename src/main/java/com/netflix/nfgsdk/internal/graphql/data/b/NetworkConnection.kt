package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class NetworkConnection {
    companion object {
        val parseError: ParseError = ParseError()

        /**
         * Created once per companion load; each value() call shares this object.
         */
        private val networkConnectionValue: i0 = i0(
            databaseType = "NGPStat_ArchivedStatDefinitionError"
        )
    }

    class ParseError {
        fun value(): i0 = networkConnectionValue
    }
}
