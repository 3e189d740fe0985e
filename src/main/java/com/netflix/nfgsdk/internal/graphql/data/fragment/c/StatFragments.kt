/*
 * Fixed GraphQL selections for the outcome of submitting a stat value, branching on type name. A
 * success carries statDefinitionName, statValue and aggregatedStatValue, while either of the two
 * definition errors reads only __typename. JSONException returns the finished list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.c

import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r

import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent
import com.netflix.nfgsdk.internal.graphql.data.b.removeIfExclusiveContext

/** Selections for the result of submitting a stat value. */
object send {
    private val statValueFields: List<r> =
        listOf(
            l.a("statDefinitionName", n.b(Logger.ParseError.AuthFailureError())).b(),
            l.a("statValue", n.b(removeIfExclusiveContext.NoConnectionError.AuthFailureError())).b(),
            l.a("aggregatedStatValue", n.b(removeIfExclusiveContext.NoConnectionError.AuthFailureError())).b(),
        )

    /**
     * This list and archivedStatFields hold the same single selection, so the two error outcomes
     * differ only in their type name.
     */
    private val typenameField: List<r> =
        listOf(
            l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
        )

    private val archivedStatFields: List<r> =
        listOf(
            l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
        )

    /**
     * Declared last because it nests the three lists above, and object properties initialize in
     * declaration order.
     */
    private val submitStatValueFragments: List<r> =
        listOf(
            l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
            m.a(
                "NGPStat_SubmitStatValueSuccess",
                listOf("NGPStat_SubmitStatValueSuccess"),
            ).b(statValueFields).a(),
            m.a(
                "NGPStat_UnknownStatDefinitionError",
                listOf("NGPStat_UnknownStatDefinitionError"),
            ).b(typenameField).a(),
            m.a(
                "NGPStat_ArchivedStatDefinitionError",
                listOf("NGPStat_ArchivedStatDefinitionError"),
            ).b(archivedStatFields).a(),
        )

    /**
     * Hands back the same list instance on every call.
     */
    @JvmStatic
    fun JSONException(): List<r> = submitStatValueFragments
}
