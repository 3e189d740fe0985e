/*
 * Requests a leaderboard summary rather than its entries: the top list passes 'leaderboardName'
 * and nests an NGPLeaderboard branch that asks only for 'name' and 'totalPlayerEntries'.
 * NoConnectionError() returns the top list.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.getLoggingSource

object valueOf {
    // The selections under the name the operation uses.
    fun NoConnectionError() = selections

  /**
   * Unlike the entries variant, there is no 'moreEntries' here, so this shape takes no 'before' or
   * 'last' inputs.
   */
  private val nameAndEntriesSelections: List<r> = listOf(
    `l`.a("name",
        `n`.b(com.netflix.nfgsdk.internal.graphql.data.`b`.Logger.ParseError.AuthFailureError())).b(),
    `l`.a("totalPlayerEntries",
        com.netflix.nfgsdk.internal.graphql.data.`b`.`reinitForVppa`.NoConnectionError.NoConnectionError()).b()
  )

  private val leaderboardFragments: List<r> = listOf(
    `l`.a("__typename",
        `n`.b(com.netflix.nfgsdk.internal.graphql.data.`b`.`canSendEvent`.JSONException.AuthFailureError())).b(),
    m.a("NGPLeaderboard", listOf("NGPLeaderboard")).b(nameAndEntriesSelections).a()
  )

  /**
   * Shares the 'ngpLeaderboard' field and its input with the entries variant; only the nested
   * branch differs.
   */
  val selections: List<r> = listOf(
    `l`.a("ngpLeaderboard", getLoggingSource.ParseError.ParseError()).a(listOf(
        k("leaderboardName", t("leaderboardName"))
      )).c(leaderboardFragments).b()
  )
}
