package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class RemovedContext {
  companion object {
    /**
     * Shared companion value, created once on first access to this class.
     */
    val type: i0 = i0("UPIConfiguration")
  }

  // The type as the selections and callers read it.
  object NoConnectionError {
      fun JSONException() = type
  }
}
