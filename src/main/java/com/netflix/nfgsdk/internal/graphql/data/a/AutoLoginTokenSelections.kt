/*
 * Defines a single selection, createAutoLoginToken, with one argument, scope, paired with
 * tokenScope. No nested field list is chained onto it.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

internal object JSONException {
    // The selections under the name the operation uses.
    fun AuthFailureError() = selections

    @JvmStatic
    val selections: List<r> = listOf(
        l.a("createAutoLoginToken", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()))
            .a(
            listOf(
                k("scope", t("tokenScope"))
            )
        ).b()
    )
}
