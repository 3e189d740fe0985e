/*
 * Holds one p0 named "NGPPublicUserOutcome", built once from three values read from other types,
 * and returns that same instance from value() and AuthFailureError.NoConnectionError().
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

public class DeepLinkInput {
  public companion object {
    private val sharedValue: p0 = p0(
        "NGPPublicUserOutcome",
        LoggingSource.JSONException.NoConnectionError(),
        Tracked.ParseError.NetworkError(),
        ProfileSettings.ParseError.ParseError())

    public fun value(): p0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object AuthFailureError {
      fun NoConnectionError() = sharedValue
  }
}
