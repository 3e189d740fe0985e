/*
 * Builds one i0 value for database type NGPProgress_Slot with no possible types.
 * ParseError.value() and its companion's NoConnectionError() both return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class Exclusive {
    companion object {
        val parseError: ParseError = ParseError()

        private val exclusiveValue: i0 = i0(
            databaseType = "NGPProgress_Slot"
        )
    }

    class ParseError {
        fun value(): i0 = exclusiveValue
        companion object {
            fun NoConnectionError() = exclusiveValue
        }
    }
}
