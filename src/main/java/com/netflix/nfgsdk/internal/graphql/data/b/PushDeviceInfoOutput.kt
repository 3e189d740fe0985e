package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * No constructor state; value() returns one shared instance built once.
 */
public class AddedMultipleContexs {
  public companion object {
    private val sharedValue: i0 = i0(
        "PushDeviceInfoOutput")

    public fun value(): i0 = sharedValue
  }

  // The type as the selections and callers read it.
  public object ParseError {
      fun ParseError() = sharedValue
  }
}
