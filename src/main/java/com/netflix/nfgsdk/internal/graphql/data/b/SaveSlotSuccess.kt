package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

public class Data {
  public companion object {
    /**
     * Created once with the companion; value() always returns this same instance.
     */
    private val sharedValue: i0 = i0(
        "NGPProgress_SaveSlotSuccess")

    public fun value(): i0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object NoConnectionError {
      fun NetworkError() = sharedValue
  }
}
