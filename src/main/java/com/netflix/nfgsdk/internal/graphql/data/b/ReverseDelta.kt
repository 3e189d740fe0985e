package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class ReverseDelta {
  companion object {
    /**
     * Companion val: one instance per class load, shared by all readers.
     */
    val type: i0 = i0("TestAllocation")
  }

  // The type as the selections and callers read it.
  object ParseError {
      fun NetworkError() = type
  }
}
