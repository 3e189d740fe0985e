package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

public class CommandValue {
  public companion object {
    /**
     * No state per call; value() hands back one instance built once.
     */
    private val sharedValue: i0 = i0(
        "NGPProfileSwitchSuccess")

    public fun value(): i0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object JSONException {
      fun ParseError() = sharedValue
  }
}
