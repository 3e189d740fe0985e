/*
 * Describes the ngpStat_submitStatValues mutation, whose data argument is paired with the name
 * statsArray. Each result is read by __typename and then by one field list, held in another
 * object, that is shared by all three outcome types.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.SeveredForVppa

// Compiled selection set of the ngpStat_submitStatValues mutation.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER",
 "LocalVariableName", "RemoveExplicitTypeArguments", "PropertyName", "LocalVariableName")
object logPriorityEvent {
  /**
   * The single entry is named NGPStat_SubmitStatValueOutcome but lists three concrete types, for
   * success, an unknown definition and an archived definition, so the same fields are requested
   * whichever one comes back.
   */
  private val resultSelections: List<r>  = listOf(
      l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
      m.a("NGPStat_SubmitStatValueOutcome",
      listOf("NGPStat_SubmitStatValueSuccess",  "NGPStat_UnknownStatDefinitionError",  "NGPStat_ArchivedStatDefinitionError"))
      .b(com.netflix.nfgsdk.internal.graphql.data.fragment.c.send.JSONException())
      .a()
  )

  private val selections: List<r>  = listOf(
      l.a("ngpStat_submitStatValues",
    n.b(n.a(n.b(SeveredForVppa.NoConnectionError.ParseError()))))
    .a(listOf(
      k("data", t("statsArray"))
     ))
    .c(resultSelections)
    .b()
  )

  @JvmStatic
  fun NoConnectionError(): List<r> = selections
}
