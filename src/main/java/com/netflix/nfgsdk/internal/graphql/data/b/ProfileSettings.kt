package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class ProfileSettings {
  companion object {
    /**
     * The implements list is built once, when this companion first initializes.
     */
    val type: i0 = i0("NGPPublicUserLookupError",
    implements = listOf(send.JSONException.JSONException())
    )
  }

  // The type as the selections and callers read it.
  object ParseError {
      fun ParseError() = type
  }
}
