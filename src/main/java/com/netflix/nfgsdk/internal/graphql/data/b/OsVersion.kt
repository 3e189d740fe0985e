/*
 * Holds one shared i0 built from a name string, which ScreenResolution's type lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class OsVersion {
  companion object {
    val type: i0 = i0("NGPStat_StatValueNotFoundError")
  }
}
