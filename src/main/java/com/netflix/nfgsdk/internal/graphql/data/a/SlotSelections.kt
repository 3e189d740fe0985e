/*
 * Builds the fixed selection list for the ngpProgress_slot root field once and returns it through
 * selections(). The nesting runs progressSnapshot inside slotFields, slotFields and
 * descriptionField inside slotSelections, and slotSelections inside rootFields. Because properties
 * initialize in textual order, each list is declared above its user.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.InputKind
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.addStringToJson
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent
import com.netflix.nfgsdk.internal.graphql.data.fragment.c.EventSender

/** GraphQL field selections supporting the `ngpProgress_slot` operation. */
object SlotSelections {
    /**
     * The snapshot branch's field list comes from EventSender.ParseError() and is not defined
     * here.
     */
    private val progressSnapshot: List<r> = listOf(
        l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
        m.a("NGPProgress_Snapshot", listOf("NGPProgress_Snapshot")).b(
            EventSender.ParseError()
        ).a()
    )

    private val slotFields = listOf(
        l.a("slotClientId", n.b(Logger.ParseError.AuthFailureError())).b(),
        l.a("currentSnapshot", n.b(InputKind.JSONException.NoConnectionError()))
            .c(progressSnapshot)
            .b()
    )

    /**
     * description is the only field requested for the validation-error type.
     */
    private val descriptionField = listOf(
        l.a("description", canSendEvent.JSONException.AuthFailureError()).b()
    )

    private val slotSelections: List<r> = listOf(
        l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
        m.a("NGPProgress_Slot", listOf("NGPProgress_Slot")).b(slotFields).a(),
        m.a("NGPProgress_ValidationError", listOf("NGPProgress_ValidationError")).b(
            descriptionField
        ).a()
    )

    /**
     * The only root field and the only one here that takes an argument list, naming slotClientId
     * and slotName.
     */
    private val rootFields = listOf(
        l.a("ngpProgress_slot", addStringToJson.JSONException.NetworkError())
            .a(listOf(k("slotClientId", t("slotName"))))
            .c(slotSelections)
            .b()
    )

    /** Returns the root field selections for slot retrieval operations. */
    @JvmStatic
    fun selections(): List<r> = rootFields
}
