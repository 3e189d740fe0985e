/*
 * Holds one shared i0 that both ScreenResolution's and SeveredForVppa's types list.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class TimeZone {
  companion object {
    val type: i0 = i0("NGPStat_UnknownStatDefinitionError")
  }
}
