/*
 * Builds the achievement selection from a name, a definition entry and a status entry. The
 * definition entry nests AchievementDefinitionFragment under its own type condition. The status
 * entry's NGPAchievement_Status condition covers the unlocked and locked types, which
 * AchievementStatusFragment then splits. Both nested lists are private and reach callers only
 * through selections.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.c

import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r

import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.alertSender
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent
import com.netflix.nfgsdk.internal.graphql.data.b.reportOnStartSession

/**
 * NetworkError returns the very list held in selections, not a new one.
 */
object ParseError {
    // The selections under the name the callers use.
    fun NetworkError() = selections

  /**
   * The definition of the achievement.
   */
  private val definitionFields: List<r> = listOf(
      l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b(),
      m.a("NGPAchievement_Definition", listOf("NGPAchievement_Definition"))
        .apply { b(AchievementDefinitionFragment.selections) }
        .a()
    )

  /**
   * The status of the achievement.
   */
  private val statusFields: List<r> = listOf(
      l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b(),
      m.a("NGPAchievement_Status", listOf("NGPAchievement_Unlocked", "NGPAchievement_Locked"))
        .apply { b(AchievementStatusFragment.selections) }
        .a()
    )

  /**
   * This is declared below definitionFields and statusFields because object properties initialize
   * in declaration order. Placed above them, it would read them before they are set.
   */
  val selections: List<r> = listOf(
      l.a("name", n.b(Logger.ParseError.AuthFailureError()))
        .b(),
      l.a("definition", reportOnStartSession.ParseError.AuthFailureError())
        .apply { c(definitionFields) }
        .b(),
      l.a("status", n.b(alertSender.ParseError.NoConnectionError()))
        .apply { c(statusFields) }
        .b()
    )
}
