package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class SeveredForVppa {
  companion object {
    /**
     * Reading the listed types initializes their companions before this value exists.
     */
    val type: p0 = p0("NGPStat_SubmitStatValueOutcome", WiredConnection.type,
    TimeZone.type,
    NetworkConnection.AuthFailureError.AuthFailureError()
    )
  }

  // The type as the selections and callers read it.
  object NoConnectionError {
      fun ParseError() = type
  }
}
