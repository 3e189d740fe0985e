package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.d0

public class UpiHandleError {
  public companion object {
    /**
     * Built once; UpiHandleUnavailableError refers to this same instance through value().
     */
    private val sharedValue: d0 = d0("UPIHandleError")

    public fun value(): d0 = sharedValue
  }
}
