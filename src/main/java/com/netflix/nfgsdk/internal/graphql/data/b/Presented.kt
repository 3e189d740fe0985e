package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class Presented {
  companion object {
    /**
     * One instance, created when this companion initializes and shared afterwards.
     */
    val type: i0 = i0("UPISetHandleSuccess")
  }

  // The type as the selections and callers read it.
  object JSONException {
      fun JSONException() = type
  }
}
