/*
 * Builds the field tree for the upiHandleAvailability query once and returns it through
 * JSONException(). The tree branches on the UPIHandleAvailable and UPIHandleUnavailableError type
 * names. Their localizedDescription and alert entries take their sub-fields from the
 * AlertSelections lists, so a change there also changes this tree and the upiSetHandle tree in
 * dumpExlusiveSessions.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.k
import c.b.a.e.l
import c.b.a.e.m
import c.b.a.e.n
import c.b.a.e.r
import c.b.a.e.t

import com.netflix.nfgsdk.internal.graphql.data.b.AlertDialog
import com.netflix.nfgsdk.internal.graphql.data.b.UpiHandleAvailabilityOutcome
import com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent
import com.netflix.nfgsdk.internal.graphql.data.b.reInit

// Compiled selection set of the upiHandleAvailability query.
object dumpEvent {
    /**
     * Built once, when the object first initialises. The __typename entry comes ahead of the
     * type-name branches, and the handle argument sits on the top field.
     */
    private val selections: List<r> = listOf(
        l.a("upiHandleAvailability", UpiHandleAvailabilityOutcome.value())
            .a(listOf(k("handle", t("handle"))))
            .c(listOf(
                l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
                m.a("UPIHandleAvailable", listOf("UPIHandleAvailable")).b(listOf(
                    l.a("localizedDescription", reInit.ParseError.NetworkError())
                        .c(AlertSelections.localizedString).b()
                )).a(),
                m.a("UPIHandleUnavailableError", listOf("UPIHandleUnavailableError")).b(listOf(
                    l.a("alert", AlertDialog.type()).c(AlertSelections.alert).b()
                )).a()
            ))
            .b()
    )

    /**
     * Returns the same list on every call, not a new one.
     */
    fun JSONException(): List<r> = selections
}

// The localizedStringFields and alertFields selections. The alert's second text field is named in
// this code only in hidden form and is left out.
internal object AlertSelections {
    /**
     * Shared by title, by the action label and by localizedDescription in dumpEvent.
     */
    val localizedString: List<r> = listOf(
        l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
        l.a("value", canSendEvent.JSONException.AuthFailureError()).b()
    )

    /**
     * Declared after localizedString and before alert. The object's initializers run in order, and
     * each list reads the ones above it.
     */
    private val action: List<r> = listOf(
        l.a("label", reInit.ParseError.NetworkError()).c(localizedString).b()
    )

    /**
     * dismissAction and secondaryAction both use the one action list.
     */
    val alert: List<r> = listOf(
        l.a("__typename", n.b(canSendEvent.JSONException.AuthFailureError())).b(),
        l.a("title", reInit.ParseError.NetworkError()).c(localizedString).b(),
        l.a("errorCode", canSendEvent.JSONException.AuthFailureError()).b(),
        l.a("dismissAction", AlertDialog.type()).c(action).b(),
        l.a("secondaryAction", AlertDialog.type()).c(action).b()
    )
}
