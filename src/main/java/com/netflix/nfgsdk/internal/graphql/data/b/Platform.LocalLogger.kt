package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class `Platform$LocalLogger` {
  companion object {
    /**
     * Companion-level value: initialized on first access and shared from then on.
     */
    val type: i0 = i0("NGPLimitsExceededError")
  }

  // The type as the selections and callers read it.
  object AuthFailureError {
      fun AuthFailureError() = type
  }
}
