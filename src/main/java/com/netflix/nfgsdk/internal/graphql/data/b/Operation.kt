package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.l0

/**
 * Equality and hashCode still compare all four fields; only toString is replaced here.
 */
data class Operation(
  val appVersion: l0<String?> = l0.a.b,
  val appVersionState: l0<ServerError?> = l0.a.b,
  val osVersion: l0<String?> = l0.a.b,
  val sdkVersion: l0<String?> = l0.a.b
) {
  // The string form is labelled with the payload name, not the class name.
  override fun toString(): String =
    "SyntheticAllocationPayload(appVersion=$appVersion, appVersionState=$appVersionState, " +
      "osVersion=$osVersion, sdkVersion=$sdkVersion)"
}
