/*
 * Pairs ownerGuid with a profiles list. Each item carries __typename and, under the Profile type
 * condition, the fields returned by sendPriority.NoConnectionError().
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.c

import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r

import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.WifiConnection
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent

/**
 * The owner ID and the profiles of an install.
 */
object NoConnectionError {
    // The selections under the name the callers use.
    fun ParseError() = selections

  private val profileFields: List<r> = listOf(
      l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError()))
        .b(),
      m.a("Profile", listOf("Profile"))
        .apply { b(sendPriority.NoConnectionError()) }
        .a()
    )

  /**
   * profiles wraps its type three layers deep, like edges in ServerError. It reaches
   * profileFields, which must stay declared above this list.
   */
  val selections: List<r> = listOf(
      l.a("ownerGuid", n.b(Logger.ParseError.AuthFailureError()))
        .b(),
      l.a("profiles", n.b(n.a(n.b(WifiConnection.NoConnectionError.AuthFailureError()))))
        .apply { c(profileFields) }
        .b()
    )
}
