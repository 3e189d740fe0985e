package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

public class SaveSlotSuccess {
  public companion object {
    /**
     * Created once with the companion; value() always returns this same instance.
     */
    private val sharedValue: i0 = i0(
        "NGPProgress_SaveSlotSuccess")

    public fun value(): i0 = sharedValue
  }
}
