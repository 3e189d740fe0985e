package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

public class CLContext {
  public companion object {
    /**
     * Created once with the companion; value() always returns this same instance.
     */
    private val sharedValue: p0 = p0(
        "NGPSSOLoginOutcome",
        MobileConnection.ParseError.NoConnectionError(),
        SsoLoginFailure.value())

    public fun value(): p0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object ParseError {
      fun NoConnectionError() = sharedValue
  }
}
