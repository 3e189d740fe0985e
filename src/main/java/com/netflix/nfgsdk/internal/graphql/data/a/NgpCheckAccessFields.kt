/*
 * Lays out the reply shape for 'ngpCheckAccess' as nested selection lists, built bottom-up. Small
 * leaf lists feed the limits and denial branches, those feed the access branches, and the
 * top-level 'selections' wraps them together with its two inputs. NetworkError() returns that top
 * list.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.`$values`
import com.netflix.nfgsdk.internal.graphql.data.b.handleExclusiveSession
import com.netflix.nfgsdk.internal.graphql.data.b.logHandledException
import com.netflix.nfgsdk.internal.graphql.data.b.reInit
import com.netflix.nfgsdk.internal.graphql.data.b.reportOnDiscreteEvent
import com.netflix.nfgsdk.internal.graphql.data.b.resetSequence

object send {
    // The selections under the name the operation uses.
    fun NetworkError() = selections

  private val tokenSelections: List<r> = listOf(`l`.a("token",
      `n`.b(com.netflix.nfgsdk.internal.graphql.data.`b`.`canSendEvent`.JSONException.AuthFailureError())).b())

  private val ngpTokenSelections: List<r> = listOf(`l`.a("ngpToken",
      `n`.b(com.netflix.nfgsdk.internal.graphql.data.`b`.`canSendEvent`.JSONException.AuthFailureError())).b())

  private val valueSelections: List<r> = listOf(`l`.a("value",
      com.netflix.nfgsdk.internal.graphql.data.`b`.`canSendEvent`.JSONException.AuthFailureError()).b())

  private val reasonSelections: List<r> = listOf(
    `l`.a("reason", resetSequence.NetworkError.AuthFailureError()).b(),
    `l`.a("localizedString", reInit.ParseError.NetworkError()).c(valueSelections).b()
  )

  /**
   * '__typename' sits beside two type-keyed entries, so the reply shows whether 'limits' came back
   * as NGPLimits with an 'ngpToken' or as NGPLimitsExceededError with a 'reason'.
   */
  private val limitsFragments: List<r> = listOf(
    `l`.a("__typename",
        `n`.b(com.netflix.nfgsdk.internal.graphql.data.`b`.`canSendEvent`.JSONException.AuthFailureError())).b(),
    m.a("NGPLimits", listOf("NGPLimits")).b(ngpTokenSelections).a(),
    m.a("NGPLimitsExceededError", listOf("NGPLimitsExceededError")).b(reasonSelections).a()
  )

  /**
   * Branch for granted access: 'renewedAccessToken' nests the token list, and 'limits' nests the
   * limits fragments declared above.
   */
  private val tokenAndLimitsSelections: List<r> = listOf(
    `l`.a("renewedAccessToken", reportOnDiscreteEvent.AuthFailureError.JSONException()).c(tokenSelections).b(),
    `l`.a("limits", `n`.b(logHandledException.JSONException.NetworkError())).c(limitsFragments).b()
  )

  /**
   * Same shape as valueSelections, but kept as its own list for the denial branch's
   * 'localizedString'.
   */
  private val localizedValueSelections: List<r> = listOf(`l`.a("value",
      com.netflix.nfgsdk.internal.graphql.data.`b`.`canSendEvent`.JSONException.AuthFailureError()).b())

  private val actionSelections: List<r> = listOf(
    `l`.a("action", `n`.b(handleExclusiveSession.JSONException.NoConnectionError())).b(),
    `l`.a("localizedString", reInit.ParseError.NetworkError()).c(localizedValueSelections).b()
  )

  /**
   * Top-level split: NGPAccess leads to the token and limits, while NGPAccessDeniedError leads to
   * an 'action' and its localized text.
   */
  private val accessFragments: List<r> = listOf(
    `l`.a("__typename",
        `n`.b(com.netflix.nfgsdk.internal.graphql.data.`b`.`canSendEvent`.JSONException.AuthFailureError())).b(),
    m.a("NGPAccess", listOf("NGPAccess")).b(tokenAndLimitsSelections).a(),
    m.a("NGPAccessDeniedError", listOf("NGPAccessDeniedError")).b(actionSelections).a()
  )

  /**
   * The k pair for 'ngpPlayToken' draws on t("ngpToken"), whereas 'gamerAccessToken' uses the same
   * name on both sides. Declared last because it reads every list above.
   */
  val selections: List<r> = listOf(
    `l`.a("ngpCheckAccess", `$values`.NetworkError.ParseError()).a(listOf(
        k("gamerAccessToken", t("gamerAccessToken")),
        k("ngpPlayToken", t("ngpToken"))
      )).c(accessFragments).b()
  )
}
