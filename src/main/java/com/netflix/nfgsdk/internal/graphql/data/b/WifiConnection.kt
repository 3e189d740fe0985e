package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class WifiConnection {
  companion object {
    /**
     * Reading UiLocale.type here initializes UiLocale's companion first if needed.
     */
    val type: i0 = i0("Profile",
    implements = listOf(UiLocale.type)
    )
  }

  // The type as the selections and callers read it.
  object NoConnectionError {
      fun AuthFailureError() = type
  }
}
