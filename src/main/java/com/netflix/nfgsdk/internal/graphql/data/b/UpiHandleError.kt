package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.d0

public class DiscreteEvent {
  public companion object {
    /**
     * Built once; UpiHandleUnavailableError refers to this same instance through value().
     */
    private val sharedValue: d0 = d0("UPIHandleError")

    public fun value(): d0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object JSONException {
      fun AuthFailureError() = sharedValue
  }
}

typealias UpiHandleError = DiscreteEvent
