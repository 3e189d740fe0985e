package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

public class UpiHandleUnavailable {
  public companion object {
    private val sharedValue: i0 = i0(
        "UPIHandleUnavailable",
        implements = listOf(
            send.JSONException.JSONException()))

    public fun value(): i0 = sharedValue
  }
}
