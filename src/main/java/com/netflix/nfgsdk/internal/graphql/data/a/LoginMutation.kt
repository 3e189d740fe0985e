/*
 * Builds the selection list for the ngpLogin field once, when the object loads.
 * NoConnectionError() and the ngpLogin property both return that same list. The account part sits
 * in a separate list that the main list reads while it is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

object TimeoutError {
    // The selections under the name the operation uses.
    fun NoConnectionError() = ngpLogin

  /**
   * This is declared before ngpLoginField because that initializer reads it, and property
   * initializers run in textual order. Both hold the same __typename entry and Account branch.
   */
  private val accountSelections: List<r> = listOf(
          l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
                  m.a("Account", listOf("Account")).b(com.netflix.nfgsdk.internal.graphql.data.fragment.c.NoConnectionError.ParseError()).a()
  )

  /**
   * ngpLogin takes credentials and recaptchaResult and always asks for __typename. It then
   * branches by type name: LoginSuccess carries an account that reuses accountSelections, and
   * LoginFailure reads cause and __typename.
   */
  private val ngpLoginField: List<r> = listOf(l.a("ngpLogin", com.netflix.nfgsdk.internal.graphql.data.b.addContext.NoConnectionError.ParseError()).a(listOf(k("credentials", t("credentials")), k("recaptchaResult", t("recaptchaResult")))).c(
          listOf(
          l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
                  m.a("LoginSuccess", listOf("LoginSuccess")).b(
          listOf(
          l.a("account", n.b(com.netflix.nfgsdk.internal.graphql.data.b.NoConnectionError.JSONException.NoConnectionError())).c(accountSelections
        ).b()
      )
          ).a(), 
          m.a("LoginFailure", listOf("LoginFailure")).b(listOf(
          l.a("cause", n.b(com.netflix.nfgsdk.internal.graphql.data.b.start.JSONException.NoConnectionError())).b(),
                  l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b()
        )
      ).a()
    )
  ).b()
  )

  val ngpLogin: List<r> get() = ngpLoginField
}
