/*
 * Defines the selection for ngpProgress_deleteSlot, which takes one argument, data, built from two
 * keys, and selects fields for three result types. The response carries __typename, and the
 * matching type-condition entry supplies the rest. A conflict returns the current snapshot, a
 * success returns the slot and last snapshot ids, and a validation error returns a description.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.AppView
import com.netflix.nfgsdk.internal.graphql.data.b.InputKind

internal object ProgressSelections {
    private val snapshotFields = listOf(
        l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
        m.a("NGPProgress_Snapshot", listOf("NGPProgress_Snapshot"))
            .b(com.netflix.nfgsdk.internal.graphql.data.fragment.c.EventSender.ParseError()).a()
    )

    /**
     * Only the NGPProgress_SlotConflictError branch uses this list; its currentSnapshot reuses the
     * __typename plus NGPProgress_Snapshot fragment fields.
     */
    private val currentSnapshotFields = listOf(
        l.a("currentSnapshot", InputKind.JSONException.NoConnectionError())
            .c(snapshotFields).b()
    )

    private val deleteSlotSuccessFields = listOf(
        l.a("slotClientId", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b(),
        l.a("lastSnapshotId", n.b(com.netflix.nfgsdk.internal.graphql.data.b.Logger.ParseError.AuthFailureError())).b()
    )

    private val validationErrorFields = listOf(
        l.a("description", com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()).b()
    )

    private val progressFields = listOf(
        l.a("__typename", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),

        m.a("NGPProgress_SlotConflictError", listOf("NGPProgress_SlotConflictError"))
            .b(currentSnapshotFields).a(),

        m.a("NGPProgress_DeleteSlotSuccess", listOf("NGPProgress_DeleteSlotSuccess"))
            .b(deleteSlotSuccessFields).a(),

        m.a("NGPProgress_ValidationError", listOf("NGPProgress_ValidationError"))
            .b(validationErrorFields).a()
    )

    /**
     * The data argument maps slotClientId to slotName and currentSnapshotId to snapShotId. GraphQL
     * names are case-sensitive, so snapShotId with its capital S must be kept exactly as written.
     */
    @JvmStatic
    val selections: List<r> = listOf(
        l.a("ngpProgress_deleteSlot", AppView.NetworkError.JSONException()).a(
            listOf(
                k("data", mapOf(
                    "slotClientId" to t("slotName"),
                    "currentSnapshotId" to t("snapShotId"))))
        ).c(progressFields).b()
    )
}
