/*
 * Builds one p0 value named UPISetHandleOutcome from four members, gathered in order from
 * Presented, ExceptionOccurred, DiscreteAction and getEventMostDerivedType, and returns it from
 * ParseError.value().
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class LastAppCrashed {
    companion object {
        val parseError: ParseError = ParseError()

        private val lastAppCrashedValue: p0 = p0(
            "UPISetHandleOutcome",
            Presented.JSONException.JSONException(),
            ExceptionOccurred.jsonException.value(),
            DiscreteAction.JSONException.NoConnectionError(),
            getEventMostDerivedType.NetworkError.ParseError()
        )
    }

    class ParseError {
        fun value(): p0 = lastAppCrashedValue
    }
}
