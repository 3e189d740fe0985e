/*
 * Defines the selection for ngpStat_aggregatedStatValue, which takes one argument,
 * statDefinitionName, paired with aggregatedStatName. The result carries __typename plus one
 * fragment entry that covers several outcome types.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.ScreenResolution

internal object NetworkError {
    // The selections under the names the operation uses.
    object NoConnectionError {
        /**
         * Returns the outer object's selections, so NetworkError.NoConnectionError.NetworkError()
         * yields that same list.
         */
        fun NetworkError() = selections
    }

    /**
     * The NGPStat_StatValueOutcome entry lists three type names, a success and two error cases,
     * and all three share the same fragment fields.
     */
    private val outcomeFields = listOf(
        l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
        m.a("NGPStat_StatValueOutcome", listOf(
            "NGPStat_StatValueSuccess",
            "NGPStat_UnknownStatDefinitionError",
            "NGPStat_StatValueNotFoundError"))
            .b(com.netflix.nfgsdk.internal.graphql.data.fragment.c.AuthFailureError.ParseError()).a()
    )

    @JvmStatic
    val selections: List<r> = listOf(
        l.a("ngpStat_aggregatedStatValue", ScreenResolution.ParseError.JSONException())
            .a(
                listOf(
                    k("statDefinitionName", t("aggregatedStatName")))
                )
            .c(outcomeFields)
            .b()
    )
}
