package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class `Platform$ErrorReporter` {
  companion object {
    /**
     * Built once when the companion initializes, then reused for every read.
     */
    val type: i0 = i0("NGPLogoutFailure")
  }

  // The type as the selections and callers read it.
  object ParseError {
      fun NoConnectionError() = type
  }
}
