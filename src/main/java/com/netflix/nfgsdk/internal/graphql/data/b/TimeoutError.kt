package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class TimeoutError {
  companion object {
    /**
     * Held in the companion, so it is created once and shared.
     */
    val type: i0 = i0("DirectDownload")
  }

  // The type as the selections and callers read it.
  object ParseError {
      fun ParseError() = type
  }
}
