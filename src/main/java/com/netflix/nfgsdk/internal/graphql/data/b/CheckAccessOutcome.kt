package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

/**
 * Outcome of an access check.
 */
public class `$values` {
  public companion object {
    /**
     * Built once when the companion initializes; value() returns this same instance on every call.
     */
    private val sharedValue: p0 = p0(
        "NGPCheckAccessOutcome",
        logPriorityEvent.NetworkError.NetworkError(),
        shouldSample.AuthFailureError.NetworkError())

    public fun value(): p0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object NetworkError {
      fun ParseError() = sharedValue
  }
}
