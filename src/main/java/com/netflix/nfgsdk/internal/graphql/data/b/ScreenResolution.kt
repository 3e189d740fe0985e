package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class ScreenResolution {
  companion object {
    /**
     * Reading these three types first initializes their companions, if not already done.
     */
    val type: p0 = p0("NGPStat_StatValueOutcome", Severed.type,
    TimeZone.type,
    OsVersion.type
    )
  }

  // The type as the selections and callers read it.
  object ParseError {
      fun JSONException() = type
  }
}
