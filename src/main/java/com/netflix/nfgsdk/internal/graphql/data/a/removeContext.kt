/*
 * Describes the ngpSSOLogin mutation, which sends an ssoToken and reads back either
 * NGPSSOLoginSuccess with an account or NGPSSOLoginFailure with a cause and a localized message.
 * Lists are declared leaf-first because object properties initialise in order, and
 * AuthFailureError returns the top list.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.CLContext
import com.netflix.nfgsdk.internal.graphql.data.b.prepareForSending

// Compiled selection set of the ngpSSOLogin mutation.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER",
 "LocalVariableName", "RemoveExplicitTypeArguments", "PropertyName", "LocalVariableName")
object removeContext {
  /**
   * The Account branch takes its fields from a list held in another object rather than naming them
   * here.
   */
  private val accountSelections: List<r>  = listOf(
      l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
      m.a("Account", listOf("Account"))
      .b(com.netflix.nfgsdk.internal.graphql.data.fragment.c.NoConnectionError.ParseError())
      .a()
  )

  private val accountFieldSelections: List<r>  = listOf(
      l.a("account",
    n.b(com.netflix.nfgsdk.internal.graphql.data.b.NoConnectionError.JSONException.NoConnectionError()))
    .c(accountSelections)
    .b()
  )

  /**
   * Unlike the value field in the profile-switch failure, this one takes a locale argument paired
   * with the name locale, so the two leaf lists cannot be swapped.
   */
  private val valueSelections: List<r>  = listOf(
      l.a("value",
    com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())
    .a(listOf(
      k("locale", t("locale"))
     ))
    .b()
  )

  private val failureSelections: List<r>  = listOf(
      l.a("cause", n.b(prepareForSending.AuthFailureError.NoConnectionError())).b(),
      l.a("localizedString",
    com.netflix.nfgsdk.internal.graphql.data.b.init.NoConnectionError.NetworkError())
    .c(valueSelections)
    .b()
  )

  /**
   * __typename comes first so the result type can be told apart, then each of the two types brings
   * its own list.
   */
  private val resultSelections: List<r>  = listOf(
      l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
      m.a("NGPSSOLoginSuccess",
      listOf("NGPSSOLoginSuccess"))
      .b(accountFieldSelections)
      .a(),
      m.a("NGPSSOLoginFailure",
      listOf("NGPSSOLoginFailure"))
      .b(failureSelections)
      .a()
  )

  private val selections: List<r>  = listOf(
      l.a("ngpSSOLogin",
    CLContext.ParseError.NoConnectionError())
    .a(listOf(
      k("ssoToken", t("ssoToken"))
     ))
    .c(resultSelections)
    .b()
  )

  @JvmStatic
  fun AuthFailureError(): List<r> = selections
}
