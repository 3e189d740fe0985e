package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class Request {
  companion object {
    /**
     * Built once in the companion and reused by every caller afterwards.
     */
    val type: i0 = i0("CustomerSupportInfo")
  }

  // The type as the selections and callers read it.
  object AuthFailureError {
    fun NoConnectionError() = type
  }
}
