/*
 * Describes a stat lookup result as a union selected by __typename. It is either a success branch
 * carrying the stat definition name and aggregated value, or one of two error branches that return
 * only their type name.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.c

import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r

import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent
import com.netflix.nfgsdk.internal.graphql.data.b.removeIfExclusiveContext

/**
 * A stat value and applicable errors
 */
object AuthFailureError {
    // The selections under the name the callers use.
    fun ParseError() = selections

  private val statValueFields: List<r> = listOf(
      l.a("statDefinitionName", n.b(Logger.ParseError.AuthFailureError()))
        .b(),
      l.a("aggregatedStatValue", n.b(removeIfExclusiveContext.NoConnectionError.AuthFailureError()))
        .b()
    )

  /**
   * This has the same contents as notFoundErrorFields but is kept as a separate list, so changing
   * one error branch leaves the other alone.
   */
  private val unknownDefinitionErrorFields: List<r> = listOf(
      l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b()
    )

  private val notFoundErrorFields: List<r> = listOf(
      l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b()
    )

  /**
   * Each type-condition entry lists only its own type, so a response object matches just the
   * branch for its __typename. __typename is also requested at the top level.
   */
  val selections: List<r> = listOf(
      l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b(),
      m.a("NGPStat_StatValueSuccess", listOf("NGPStat_StatValueSuccess"))
        .apply { b(statValueFields) }
        .a(),
      m.a("NGPStat_UnknownStatDefinitionError", listOf("NGPStat_UnknownStatDefinitionError"))
        .apply { b(unknownDefinitionErrorFields) }
        .a(),
      m.a("NGPStat_StatValueNotFoundError", listOf("NGPStat_StatValueNotFoundError"))
        .apply { b(notFoundErrorFields) }
        .a()
    )
  }
