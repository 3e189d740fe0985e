package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class UserInput {
  companion object {
    /**
     * One shared instance, created when this companion is first touched.
     */
    val type: i0 = i0("PageInfo")
  }

  // The type as the selections and callers read it.
  object NoConnectionError {
      fun ParseError() = type
  }
}
