package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class Platform {
  companion object {
    /**
     * Held in the companion, so every reference sees the same instance.
     */
    val type: i0 = i0("NGPLeaderboard_Entry")
  }

  // The type as the selections and callers read it.
  object JSONException {
    fun ParseError() = type
  }
}
