/*
 * Holds one p0 named "NGPProgress_DeleteSlotOutcome", built once from four values taken from other
 * types, and hands that same instance out through value() and NetworkError.JSONException().
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

public class AppView {
  public companion object {
    private val sharedValue: p0 = p0(
        "NGPProgress_DeleteSlotOutcome",
        getId.AuthFailureError.ParseError(),
        JsonSerializer.JSONException.NoConnectionError(),
        ErrorDetails.NoConnectionError.NetworkError(),
        MaturityLevel.NoConnectionError.ParseError())

    public fun value(): p0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object NetworkError {
      fun JSONException() = sharedValue
  }
}
