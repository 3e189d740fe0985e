package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class SimpleOperation {
  companion object {
    /**
     * Companion value, so all references share one instance built on first access.
     */
    val type: i0 = i0("UPIHandle")
  }

  // The type as the selections and callers read it.
  object NoConnectionError {
      fun NoConnectionError() = type
  }
}
