/*
 * Builds NGPProgress_FetchSlotOutcome once from three values returned by nested objects of
 * Exclusive, JsonSerializer and MaturityLevel. The JsonSerializer and MaturityLevel entries also
 * appear in the save-slot outcome.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class addStringToJson {
    companion object {
        val nGPProgress_FetchSlotOutcome: p0 =
            p0("NGPProgress_FetchSlotOutcome",
                    Exclusive.ParseError.NoConnectionError(),

                    JsonSerializer.JSONException.NoConnectionError(),

                    MaturityLevel.NoConnectionError.ParseError()
                    )
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun NetworkError() = nGPProgress_FetchSlotOutcome
    }
}
