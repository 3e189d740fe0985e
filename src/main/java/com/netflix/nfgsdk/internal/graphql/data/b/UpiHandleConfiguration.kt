package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

public class DebugEvent {
  public companion object {
    /**
     * Built once when the companion initializes; value() returns this shared instance every time.
     */
    private val sharedValue: i0 = i0(
        "UPIHandleConfiguration",
        implements = listOf(
            UiLocale.ParseError.NoConnectionError()))

    public fun value(): i0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object NetworkError {
      fun NoConnectionError() = sharedValue
  }
}
