package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class ReverseDelta {
  companion object {
    /**
     * Companion val: one instance per class load, shared by all readers.
     */
    val type: i0 = i0("TestAllocation")
  }
}
