/*
 * Builds one i0 value for NGPProgress_Snapshot with no possible types. The shared
 * noConnectionError instance's value() and the JSONException object's NoConnectionError() return
 * the same value.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class InputKind {
    companion object {
        val noConnectionError: NoConnectionError = NoConnectionError()

        private val inputKindValue: i0 = i0(
            databaseType = "NGPProgress_Snapshot"
        )
    }

    class NoConnectionError {
        fun value(): i0 = inputKindValue
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun NoConnectionError() = inputKindValue
    }
}
