package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class ParseError {
  companion object {
    /**
     * Created once per class load and shared by every reader of type.
     */
    val type: i0 = i0("AcquisitionTextInputConfiguration")
  }

  // The type as the selections and callers read it.
  object AuthFailureError {
      fun NetworkError() = type
  }
}
