/*
 * Holds one shared i0 built from a name string, which SeveredForVppa's type lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class WiredConnection {
  companion object {
    val type: i0 = i0("NGPStat_SubmitStatValueSuccess")
  }
}
