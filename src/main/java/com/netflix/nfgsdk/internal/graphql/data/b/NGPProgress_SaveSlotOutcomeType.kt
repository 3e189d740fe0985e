/*
 * Builds NGPProgress_SaveSlotOutcome once from seven values, each fetched by calling a function on
 * another class's nested object. The first access of this companion therefore runs all seven
 * calls, in argument order, before the value exists. NetworkError.ParseError() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class addJsonSerializerToJson {
    companion object {
        val nGPProgress_SaveSlotOutcome: p0 =
            p0("NGPProgress_SaveSlotOutcome",
                    Data.NoConnectionError.NetworkError(),

                    LoggingSchema.JSONException.AuthFailureError(),

                    ErrorDetails.NoConnectionError.NetworkError(),

                    JsonSerializer.JSONException.NoConnectionError(),

                    trackingInfo.NetworkError.NoConnectionError(),

                    toJSONObject.AuthFailureError.ParseError(),

                    MaturityLevel.NoConnectionError.ParseError()
                    )
    }

    // The type as the selections and callers read it.
    object NetworkError {
        fun ParseError() = nGPProgress_SaveSlotOutcome
    }
}
