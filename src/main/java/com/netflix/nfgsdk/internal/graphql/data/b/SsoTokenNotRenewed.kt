package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

public class ComplexOperation {
  public companion object {
    /**
     * Built once when the companion initializes and shared by every value() call.
     */
    private val sharedValue: i0 = i0(
        "SSOTokenNotRenewed")

    public fun value(): i0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object NetworkError {
      fun ParseError() = sharedValue
  }
}
