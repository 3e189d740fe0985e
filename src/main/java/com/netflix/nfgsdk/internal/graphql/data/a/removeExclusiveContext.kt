/*
 * Holds the field tree for the renewSSOToken mutation, taking the ssoToken argument, and returns
 * it through JSONException(). Its branch fields are ssoToken under SSOTokenRenewed and reason
 * under SSOTokenNotRenewed. These are the names OutcomeAdapter in the e-package cancelSession
 * reads, so a rename must change both.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.SSOTokenRenewalOutcomeType
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent

// Compiled selection set of the NgpRenewSSOToken mutation.
object removeExclusiveContext {
    private val selections: List<r> = listOf(
        l.a("renewSSOToken", n.b(SSOTokenRenewalOutcomeType.sSOTokenRenewalOutcome))
            .a(listOf(k("ssoToken", t("ssoToken"))))
            .c(listOf(
                l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
                m.a("SSOTokenRenewed", listOf("SSOTokenRenewed")).b(listOf(
                    l.a("ssoToken", n.b(canSendEvent.JSONException.AuthFailureError())).b()
                )).a(),
                m.a("SSOTokenNotRenewed", listOf("SSOTokenNotRenewed")).b(listOf(
                    l.a("reason", canSendEvent.JSONException.AuthFailureError()).b()
                )).a()
            ))
            .b()
    )

    /**
     * Returns the same list on each call.
     */
    fun JSONException(): List<r> = selections
}
