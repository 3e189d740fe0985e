/*
 * Requests a named leaderboard and a page of its entries. The top list passes 'leaderboardName'
 * and keys an NGPLeaderboard branch, which asks for 'name' plus 'moreEntries'. The connection
 * fields for 'moreEntries' come from a shared fragment list. ParseError() returns the top list.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.getLoggingSource
import com.netflix.nfgsdk.internal.graphql.data.b.getPlatform

object values {
    // The selections under the name the operation uses.
    fun ParseError() = selections

  private val entriesConnectionFragments: List<r> = listOf(
    `l`.a("__typename",
        `n`.b(com.netflix.nfgsdk.internal.graphql.data.`b`.`canSendEvent`.JSONException.AuthFailureError())).b(),
    m.a("NGPLeaderboard_EntriesConnection", listOf("NGPLeaderboard_EntriesConnection")).b(com.netflix.nfgsdk.internal.graphql.data.fragment.c.ServerError.NoConnectionError()).a()
  )

  /**
   * 'moreEntries' takes 'before' and 'last', each paired through k with a t of the same name, and
   * it nests entriesConnectionFragments from above.
   */
  private val entriesFieldSelections: List<r> = listOf(
    `l`.a("name",
        `n`.b(com.netflix.nfgsdk.internal.graphql.data.`b`.Logger.ParseError.AuthFailureError())).b(),
    `l`.a("moreEntries", getPlatform.AuthFailureError.ParseError()).a(listOf(
        k("before", t("before")),
        k("last", t("last"))
      )).c(entriesConnectionFragments).b()
  )

  private val leaderboardFragments: List<r> = listOf(
    `l`.a("__typename",
        `n`.b(com.netflix.nfgsdk.internal.graphql.data.`b`.`canSendEvent`.JSONException.AuthFailureError())).b(),
    m.a("NGPLeaderboard", listOf("NGPLeaderboard")).b(entriesFieldSelections).a()
  )

  /**
   * Declared last because Kotlin runs object initializers in order, so leaderboardFragments must
   * already be built here.
   */
  val selections: List<r> = listOf(
    `l`.a("ngpLeaderboard", getLoggingSource.ParseError.ParseError()).a(listOf(
        k("leaderboardName", t("leaderboardName"))
      )).c(leaderboardFragments).b()
  )
}
