package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

public class DeepLinkSharedContext {
  public companion object {
    /**
     * Built once when the companion initializes; value() shares this single instance.
     */
    private val sharedValue: i0 = i0(
        "NGPSSOLoginFailure")

    public fun value(): i0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object NoConnectionError {
      fun ParseError() = sharedValue
  }
}

typealias SsoLoginFailure = DeepLinkSharedContext
