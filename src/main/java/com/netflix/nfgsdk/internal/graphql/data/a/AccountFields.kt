/*
 * Builds the field selections for 'account': the 'account' entry nests a list holding '__typename'
 * and an 'Account'-keyed entry, which carries a selection list taken from the fragment package.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r

object shouldSample {
    // The selections under the name the operation uses.
    fun AuthFailureError() = selections

  private val accountTypeSelections: List<r> = listOf(
    `l`.a("__typename",
        `n`.b(com.netflix.nfgsdk.internal.graphql.data.`b`.`canSendEvent`.JSONException.AuthFailureError())).b(),
    m.a("Account", listOf("Account")).b(com.netflix.nfgsdk.internal.graphql.data.fragment.c.NoConnectionError.ParseError()).a()
  )

  /**
   * Keep this below accountTypeSelections, because object properties initialize top to bottom and
   * reading a later one here would give null.
   */
  val selections: List<r> = listOf(
    `l`.a("account",
        com.netflix.nfgsdk.internal.graphql.data.`b`.`NoConnectionError`.JSONException.NoConnectionError()).c(accountTypeSelections).b()
  )
}
