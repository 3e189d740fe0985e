/*
 * Builds one i0 value for NGPStat_ArchivedStatDefinitionError with no possible types.
 * ParseError.value() and the AuthFailureError object's same-named AuthFailureError() function both
 * return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class NetworkConnection {
    companion object {
        val parseError: ParseError = ParseError()

        private val networkConnectionValue: i0 = i0(
            databaseType = "NGPStat_ArchivedStatDefinitionError"
        )
    }

    class ParseError {
        fun value(): i0 = networkConnectionValue
    }

    // The type as the selections and callers read it.
    object AuthFailureError {
        fun AuthFailureError() = networkConnectionValue
    }
}
