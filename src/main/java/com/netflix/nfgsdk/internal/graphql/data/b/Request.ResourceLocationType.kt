/*
 * Holds one shared d0 built from a single name string.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.d0

class `Request$ResourceLocationType` {
  companion object {
    val type: d0 = d0("AlertDialogAction")
  }
}
