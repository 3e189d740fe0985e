/*
 * Holds the field tree for the upiSetHandle mutation with its handle argument, and returns it
 * through ParseError(). The success branch selects the new handle's fullHandle. The validation,
 * moderation and unavailable error branches all select the same errorFields list, whose alert
 * comes from AlertSelections in dumpEvent.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.AlertDialog
import com.netflix.nfgsdk.internal.graphql.data.b.LastAppCrashed
import com.netflix.nfgsdk.internal.graphql.data.b.SimpleOperation
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent

// Compiled selection set of the upiSetHandle mutation.
object dumpExlusiveSessions {
    /**
     * One list serves all three error branches, so a field added here shows up under each of them.
     */
    private val errorFields: List<r> = listOf(
        l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
        l.a("alert", AlertDialog.type()).c(AlertSelections.alert).b()
    )

    /**
     * errorFields is declared above this list because the object's initializers run in order.
     */
    private val selections: List<r> = listOf(
        l.a("upiSetHandle", LastAppCrashed.parseError.value())
            .a(listOf(k("handle", t("handle"))))
            .c(listOf(
                l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
                m.a("UPISetHandleSuccess", listOf("UPISetHandleSuccess")).b(listOf(
                    l.a("handle", SimpleOperation.NoConnectionError.NoConnectionError()).c(listOf(
                        l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
                        l.a("fullHandle", canSendEvent.JSONException.AuthFailureError()).b()
                    )).b()
                )).a(),
                m.a("UPIHandleValidationError", listOf("UPIHandleValidationError")).b(errorFields).a(),
                m.a("UPIHandleModerationError", listOf("UPIHandleModerationError")).b(errorFields).a(),
                m.a("UPIHandleUnavailableError", listOf("UPIHandleUnavailableError")).b(errorFields).a()
            ))
            .b()
    )

    /**
     * Hands out the one list built at init.
     */
    fun ParseError(): List<r> = selections
}
