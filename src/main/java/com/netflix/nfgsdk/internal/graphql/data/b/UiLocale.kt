package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.d0

class UiLocale {
  companion object {
    /**
     * Read by WifiConnection and Platform$PlatformImpl in their implements lists.
     */
    val type: d0 = d0("Node")
  }

  // The type as the selections and callers read it.
  object ParseError {
      fun NoConnectionError() = type
  }
}
