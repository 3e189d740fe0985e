/*
 * Defines the selection for ngpProgress_slots, where each slot carries slotClientId and a
 * currentSnapshot reduced to its id. idFields and slotFields are declared above selections because
 * object properties initialize in declaration order.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.l
import c.b.a.e.n
import c.b.a.e.r

import com.netflix.nfgsdk.internal.graphql.data.b.Exclusive
import com.netflix.nfgsdk.internal.graphql.data.b.InputKind

internal object Logger {
    // The selections under the names the operation uses.
    val NetworkError get() = this
    /**
     * NetworkError above returns this object itself, so Logger.NetworkError.AuthFailureError() and
     * Logger.AuthFailureError() return the same list.
     */
    fun AuthFailureError() = selections

    private val idFields = listOf(
        l.a("id", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b()
    )

    private val slotFields = listOf(
        l.a("slotClientId", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b(),
        l.a("currentSnapshot", n.b(InputKind.JSONException.NoConnectionError()))
            .c(idFields).b()
    )

    @JvmStatic
    val selections: List<r> = listOf(
        l.a("ngpProgress_slots", n.b(n.a(n.b(Exclusive.ParseError.NoConnectionError()))))
            .c(slotFields).b()
    )
}
