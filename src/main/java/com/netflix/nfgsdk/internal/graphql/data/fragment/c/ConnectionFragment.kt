/*
 * Describes a leaderboard page. pageInfo reuses PageInfoFragment under the PageInfo type. edges
 * leads through each node to an NGPLeaderboard_Entry condition whose fields come from
 * valueOf.AuthFailureError(). The data nests selections, then edges, then node, then entry, and
 * each level is held in its own private list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.c

import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r

import com.netflix.nfgsdk.internal.graphql.data.b.Platform
import com.netflix.nfgsdk.internal.graphql.data.b.UserInput
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent
import com.netflix.nfgsdk.internal.graphql.data.b.setImp

/**
 * A paginated list of leaderboard entries.
 */
object ServerError {
    // The selections under the name the callers use.
    fun NoConnectionError() = selections

  /**
   * Information about pagination in a connection.
   */
  private val pageInfoFields: List<r> = listOf(
      l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b(),
      m.a("PageInfo", listOf("PageInfo"))
        .apply { b(PageInfoFragment.selections) }
        .a()
    )

  /**
   * This must stay above edgeFields, which reads it while the object initializes.
   */
  private val entryFields: List<r> = listOf(
      l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b(),
      m.a("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry"))
        .apply { b(valueOf.AuthFailureError()) }
        .a()
    )

  private val edgeFields: List<r> = listOf(
      l.a("node", n.b(Platform.JSONException.ParseError()))
        .apply { c(entryFields) }
        .b()
    )

  /**
   * edges wraps its type three layers deep, the same shape as profiles in NoConnectionError, while
   * pageInfo uses a single n.b. Both entries read lists declared above this one.
   */
  val selections: List<r> = listOf(
      l.a("pageInfo", n.b(UserInput.NoConnectionError.ParseError()))
        .apply { c(pageInfoFields) }
        .b(),
      l.a("edges", n.b(n.a(n.b(setImp.JSONException.ParseError()))))
        .apply { c(edgeFields) }
        .b()
    )
}
