/*
 * Defines two root fields requested together. ngpLoginConfiguration carries flowKey,
 * recaptchaConfiguration with siteKey and timeoutMs, length and pattern limits for userLoginId and
 * password, and a customerSupport phoneNumber. countries gives items that each carry
 * phoneCodePrefix, code and a nested name value. Each nested list is embedded by a list further
 * down, so the declarations must keep this order for top-to-bottom initialization.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import c.b.a.e.l
import c.b.a.e.n
import c.b.a.e.r

internal object EventSender {
    // The selections under the name the operation uses.
    fun JSONException() = selections

    private val recaptchaFields = listOf(
        l.a("siteKey", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
        l.a("timeoutMs", n.b(com.netflix.nfgsdk.internal.graphql.data.b.reinitForVppa.NoConnectionError.NoConnectionError())).b()
    )

    /**
     * Holds the same three fields as passwordFields but is a separate list, so a change to one
     * does not reach the other.
     */
    private val userLoginFields = listOf(
        l.a("minLength", com.netflix.nfgsdk.internal.graphql.data.b.reinitForVppa.NoConnectionError.NoConnectionError()).b(),
        l.a("maxLength", com.netflix.nfgsdk.internal.graphql.data.b.reinitForVppa.NoConnectionError.NoConnectionError()).b(),
        l.a("validationPattern", com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()).b()
    )

    private val passwordFields = listOf(
        l.a("minLength", com.netflix.nfgsdk.internal.graphql.data.b.reinitForVppa.NoConnectionError.NoConnectionError()).b(),
        l.a("maxLength", com.netflix.nfgsdk.internal.graphql.data.b.reinitForVppa.NoConnectionError.NoConnectionError()).b(),
        l.a("validationPattern", com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()).b()
    )

    private val customerSupportFields = listOf(
        l.a("phoneNumber", com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()).b()
    )

    /**
     * flowKey is the only field at this level without nested fields; each of the other four takes
     * one of the lists above as its nested selection.
     */
    private val loginFields = listOf(
        l.a("flowKey", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
        l.a("recaptchaConfiguration", com.netflix.nfgsdk.internal.graphql.data.b.JSONException.NoConnectionError.NetworkError())
            .c(recaptchaFields).b(),
        l.a("userLoginId", com.netflix.nfgsdk.internal.graphql.data.b.ParseError.AuthFailureError.NetworkError())
            .c(userLoginFields).b(),
        l.a("password", com.netflix.nfgsdk.internal.graphql.data.b.ParseError.AuthFailureError.NetworkError())
            .c(passwordFields).b(),
        l.a("customerSupport", com.netflix.nfgsdk.internal.graphql.data.b.Request.AuthFailureError.NoConnectionError())
            .c(customerSupportFields).b()
    )

    private val nameFields = listOf(
        l.a("value", com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()).b()
    )

    /**
     * name is selected with its own nested field, value, rather than as a plain scalar, while
     * phoneCodePrefix and code are read directly.
     */
    private val countryFields = listOf(
        l.a("phoneCodePrefix", com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError()).b(),
        l.a("code", n.b(com.netflix.nfgsdk.internal.graphql.data.b.canSendEvent.JSONException.AuthFailureError())).b(),
        l.a("name", com.netflix.nfgsdk.internal.graphql.data.b.init.NoConnectionError.NetworkError())
            .c(nameFields).b()
    )

    /**
     * Neither root field depends on the other's lists; each pulls in only the nested lists
     * declared above for it.
     */
    @JvmStatic
    val selections: List<r> = listOf(
        l.a("ngpLoginConfiguration", com.netflix.nfgsdk.internal.graphql.data.b.NetworkError.JSONException.NoConnectionError())
            .c(loginFields).b(),
        l.a("countries", n.a(n.b(com.netflix.nfgsdk.internal.graphql.data.b.valueOf.AuthFailureError.NetworkError())))
            .c(countryFields).b()
    )
}
