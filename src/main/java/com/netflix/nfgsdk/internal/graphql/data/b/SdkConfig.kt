package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

public class DeviceLocale {
  public companion object {
    /**
     * Created once with the companion object; value() always returns this same instance.
     */
    private val sharedValue: i0 = i0(
        "NGPSdkConfig")

    public fun value(): i0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object NetworkError {
      fun JSONException() = sharedValue
  }
}
