/*
 * Lists the fields read from the ngpSdkConfig query, which takes one params argument paired with
 * the name params. The reply nests androidSdkConfig, with three flags and the
 * ssoRevokedAppPackages list, beside a top-level isRemoteDebugLoggerEnabled flag. Lists are
 * declared leaf-first because object properties initialise in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.DeviceLocale
import com.netflix.nfgsdk.internal.graphql.data.b.snapshot

// Compiled selection set of the ngpSdkConfig query.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER",
 "LocalVariableName", "RemoveExplicitTypeArguments", "PropertyName", "LocalVariableName")
object logEvent {
  private val androidSdkConfigSelections: List<r>  = listOf(
      l.a("isDeviceIdTokenDisabled", com.netflix.nfgsdk.internal.graphql.data.b.eventAdded.NetworkError.AuthFailureError()).b(),
      l.a("isSharedLogoutDisabled", com.netflix.nfgsdk.internal.graphql.data.b.eventAdded.NetworkError.AuthFailureError()).b(),
      l.a("isSsoDisabled", com.netflix.nfgsdk.internal.graphql.data.b.eventAdded.NetworkError.AuthFailureError()).b(),
      l.a("ssoRevokedAppPackages",
    n.a(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b()
  )

  /**
   * isRemoteDebugLoggerEnabled sits beside androidSdkConfig rather than inside it, so its path is
   * ngpSdkConfig → isRemoteDebugLoggerEnabled.
   */
  private val sdkConfigSelections: List<r>  = listOf(
      l.a("androidSdkConfig",
    snapshot.ParseError.ParseError())
    .c(androidSdkConfigSelections)
    .b(),
      l.a("isRemoteDebugLoggerEnabled", com.netflix.nfgsdk.internal.graphql.data.b.eventAdded.NetworkError.AuthFailureError()).b()
  )

  private val selections: List<r>  = listOf(
      l.a("ngpSdkConfig",
    n.b(DeviceLocale.NetworkError.JSONException()))
    .a(listOf(
      k("params", t("params"))
     ))
    .c(sdkConfigSelections)
    .b()
  )

  @JvmStatic
  fun ParseError(): List<r> = selections
}
