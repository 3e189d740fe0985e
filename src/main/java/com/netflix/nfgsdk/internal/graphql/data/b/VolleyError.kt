package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class VolleyError {
  companion object {
    /**
     * Built once per class load and returned unchanged on every read.
     */
    val type: i0 = i0("FeatureConfigurationUnavailable")
  }

  // The type as the selections and callers read it.
  object ParseError {
      fun JSONException() = type
  }
}
