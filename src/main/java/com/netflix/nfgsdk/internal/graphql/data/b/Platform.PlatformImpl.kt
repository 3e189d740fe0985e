package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class `Platform$PlatformImpl` {
  companion object {
    /**
     * Reading UiLocale.type here initializes UiLocale's companion first if needed.
     */
    val type: i0 = i0("NGPPlayer",
    implements = listOf(UiLocale.type)
    )
  }

  // The type as the player selections read it.
  object ParseError {
    fun AuthFailureError() = type
  }
}
