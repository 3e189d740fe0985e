/*
 * Keeps one i0 named "UPIHandleUnavailable", with one entry under implements, and returns it from
 * value() and NetworkError.NetworkError(). The typealias lets other files use that name.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

public class DiscreteEventTracked {
  public companion object {
    private val sharedValue: i0 = i0(
        "UPIHandleUnavailable",
        implements = listOf(
            send.JSONException.JSONException()))

    public fun value(): i0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object NetworkError {
      fun NetworkError() = sharedValue
  }
}

typealias UpiHandleUnavailable = DiscreteEventTracked
