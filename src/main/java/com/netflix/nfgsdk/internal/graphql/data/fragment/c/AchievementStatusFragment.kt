/*
 * Splits an achievement status by __typename. The unlocked branch asks for the unlock and read
 * times, and the locked branch asks only whether the achievement is hidden.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.c

import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r

import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent
import com.netflix.nfgsdk.internal.graphql.data.b.eventAdded

/**
 * The status of an achievement
 */
object AchievementStatusFragment {
  /**
   * unlockedAt wraps its type in n.b, while markedReadAt passes its type unwrapped.
   */
  private val unlockedFields: List<r> = listOf(
      l.a("unlockedAt", n.b(com.netflix.nfgsdk.internal.graphql.data.b.EventSender.AuthFailureError.NoConnectionError()))
        .b(),
      l.a("markedReadAt", com.netflix.nfgsdk.internal.graphql.data.b.EventSender.AuthFailureError.NoConnectionError())
        .b()
    )

  private val lockedFields: List<r> = listOf(
      l.a("isHidden", n.b(eventAdded.NetworkError.AuthFailureError()))
        .b()
    )

  /**
   * __typename comes first, then one type-condition entry per concrete type, each listing only
   * itself. A response object has one concrete type, so at most one branch applies.
   */
  val selections: List<r> = listOf(
      l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b(),
      m.a("NGPAchievement_Unlocked", listOf("NGPAchievement_Unlocked"))
        .apply { b(unlockedFields) }
        .a(),
      m.a("NGPAchievement_Locked", listOf("NGPAchievement_Locked"))
        .apply { b(lockedFields) }
        .a()
    )
}
