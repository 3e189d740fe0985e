/*
 * Keeps one i0 named "UPIHandleUnavailableError" whose implements list holds two values, the
 * second being UpiHandleError's d0. It returns that i0 from value() and
 * JSONException.NoConnectionError().
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

public class DiscreteAction {
  public companion object {
    private val sharedValue: i0 = i0(
        "UPIHandleUnavailableError",
        implements = listOf(
            send.JSONException.JSONException(),
            UpiHandleError.value()))

    public fun value(): i0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object JSONException {
      fun NoConnectionError() = sharedValue
  }
}

typealias UpiHandleUnavailableError = DiscreteAction
