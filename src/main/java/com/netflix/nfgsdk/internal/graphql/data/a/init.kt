/*
 * Lays out the revokePushConsent request, with one argument, revoke, and a reply read as infos
 * entries that each hold a success flag. The three lists build on one another in declaration
 * order, and NetworkError returns the top one.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.AddedMultipleContexs
import com.netflix.nfgsdk.internal.graphql.data.b.getNumberOfEvents

// Compiled selection set of the revokePushConsent mutation.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER",
 "LocalVariableName", "RemoveExplicitTypeArguments", "PropertyName", "LocalVariableName")
object init {
  private val successSelections: List<r>  = listOf(
      l.a("success", com.netflix.nfgsdk.internal.graphql.data.b.eventAdded.NetworkError.AuthFailureError()).b()
  )

  private val infosSelections: List<r>  = listOf(
      l.a("infos",
    n.a(AddedMultipleContexs.ParseError.ParseError()))
    .c(successSelections)
    .b()
  )

  /**
   * revoke is a two-key object: token is paired with the name pushDeviceToken, while osType is the
   * fixed literal "ANDROID" on every call.
   */
  private val selections: List<r>  = listOf(
      l.a("revokePushConsent",
    n.b(getNumberOfEvents.ParseError.AuthFailureError()))
    .a(listOf(
      k("revoke", mapOf<String, Any>(
      "token" to t("pushDeviceToken"),
      "osType" to "ANDROID"
    ))
    ))
    .c(infosSelections)
    .b()
  )

  @JvmStatic
  fun NetworkError(): List<r> = selections
}
