package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * SignUp Required error.
 */
public class Device {
  public companion object {
    /**
     * No state per call; value() returns one instance built once.
     */
    private val sharedValue: i0 = i0(
        "NGPSignupRequired")

    public fun value(): i0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object ParseError {
      fun JSONException() = sharedValue
  }
}
