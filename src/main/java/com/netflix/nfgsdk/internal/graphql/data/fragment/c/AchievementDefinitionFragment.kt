/*
 * Lists the achievement definition fields that ParseError nests under its
 * NGPAchievement_Definition type condition.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.c

import c.b.a.e.l
import c.b.a.e.n
import c.b.a.e.r

import com.netflix.nfgsdk.internal.graphql.data.b.LocalNotificationScheduled
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent

/**
 * The definition of an achievement
 */
object AchievementDefinitionFragment {
  /**
   * There are six entries. Title and the two descriptions wrap their type in n.b. Both icon URLs
   * and createdAt pass their type to l.a unwrapped.
   */
  val selections: List<r> = listOf(
      l.a("title", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b(),
      l.a("lockedDescription", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b(),
      l.a("lockedIconUrl", LocalNotificationScheduled.NetworkError.ParseError())
        .b(),
      l.a("unlockedDescription", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b(),
      l.a("unlockedIconUrl", LocalNotificationScheduled.NetworkError.ParseError())
        .b(),
      l.a("createdAt", com.netflix.nfgsdk.internal.graphql.data.b.EventSender.AuthFailureError.NoConnectionError())
        .b()
    )
}
