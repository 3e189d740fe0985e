/*
 * Describes, as nested lists of r, the fields requested from ngpProfileSwitch and its two result
 * shapes. Each private list feeds one declared below it: selections leads to
 * switchResultSelections, which leads to successSelections or failureSelections and then to the
 * leaf lists. Object properties initialise top to bottom, so each list must stay after the lists
 * it uses.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.ContextType
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.addContextType
import com.netflix.nfgsdk.internal.graphql.data.b.getSchemaVersion
import com.netflix.nfgsdk.internal.graphql.data.b.reportOnDiscreteEvent

// Compiled selection set of the ngpProfileSwitch mutation.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER",
 "LocalVariableName", "RemoveExplicitTypeArguments", "PropertyName", "LocalVariableName")
object getSession {
  private val tokenSelections: List<r>  = listOf(
      l.a("token", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b()
  )

  private val idLoggingIdSelections: List<r>  = listOf(
      l.a("id", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b(),
      l.a("loggingId", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b()
  )

  private val idSelections: List<r>  = listOf(
      l.a("id", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b()
  )

  /**
   * The success branch reads accessToken with token, ngpProfile with id and loggingId, and
   * ngpAuthenticatedUser with id; for example, ngpProfileSwitch → NGPProfileSwitchSuccess →
   * ngpProfile → loggingId ends in idLoggingIdSelections.
   */
  private val successSelections: List<r>  = listOf(
      l.a("accessToken",
    n.b(reportOnDiscreteEvent.AuthFailureError.JSONException()))
    .c(tokenSelections)
    .b(),
      l.a("ngpProfile",
    n.b(getSchemaVersion.AuthFailureError.AuthFailureError()))
    .c(idLoggingIdSelections)
    .b(),
      l.a("ngpAuthenticatedUser",
    Logger.State.AuthFailureError.ParseError())
    .c(idSelections)
    .b()
  )

  private val valueSelections: List<r>  = listOf(
      l.a("value", com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()).b()
  )

  private val failureSelections: List<r>  = listOf(
      l.a("reason", n.b(ContextType.NetworkError.JSONException())).b(),
      l.a("localizedString",
    com.netflix.nfgsdk.internal.graphql.data.b.init.NoConnectionError.NetworkError())
    .c(valueSelections)
    .b()
  )

  /**
   * __typename comes first so a reader can tell which result type arrived; each named type then
   * brings its own list.
   */
  private val switchResultSelections: List<r>  = listOf(
      l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
      m.a("NGPProfileSwitchSuccess", listOf("NGPProfileSwitchSuccess"))
      .b(successSelections)
      .a(),
      m.a("NGPProfileSwitchFailure", listOf("NGPProfileSwitchFailure"))
      .b(failureSelections)
      .a()
  )

  /**
   * targetProfileGuid is paired with the name profileGuid, not its own key, while profileAccessPin
   * uses one name on both sides.
   */
  private val selections: List<r>  = listOf(
      l.a("ngpProfileSwitch",
    addContextType.ParseError.NoConnectionError())
    .a(listOf(
      k("profileAccessPin", t("profileAccessPin")),
      k("targetProfileGuid", t("profileGuid"))
     ))
    .c(switchResultSelections)
    .b()
  )

  @JvmStatic
  fun NoConnectionError(): List<r> = selections
}
