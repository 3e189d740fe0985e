/*
 * Defines the createAutoLoginToken GraphQL mutation, which sends one TokenScope variable and gets
 * back a single string token. serializeVariables writes the tokenScope field as $tokenScope.
 * adapter() parses the response into NoConnectionError, and rootField() gives the compiled field
 * for reading it.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.b.add
import com.netflix.nfgsdk.internal.graphql.data.b.getSession
import com.netflix.nfgsdk.internal.graphql.data.ParseError.NoConnectionError as Data

data class ParseError(
    val tokenScope: add
) : f0<ParseError.NoConnectionError> {
  fun JSONException() = tokenScope
    /**
     * Response data: the token string returned by the createAutoLoginToken field.
     */
    data class NoConnectionError(
        val createAutoLoginToken: String
    ) : j0.a {
      fun NoConnectionError() = createAutoLoginToken
    }

    override fun adapter(): c.b.a.e.a<Data> =
        b_2.d(com.netflix.nfgsdk.internal.graphql.data.e.AuthFailureError.NoConnectionError.ParseError, false, 1, null)

    override fun document(): String =
        "mutation createAutoLoginToken(\$tokenScope: TokenScope!) { createAutoLoginToken(scope: \$tokenScope) }"

    override fun id(): String =
        "e3b8bc1c57161b2e18b482ee1ab41d0d8241f689171bb9f0ba59bf8521291fda"

    override fun name(): String =
        "createAutoLoginToken"

    override fun rootField(): CompiledField =
        l.a("data", getSession.ParseError.NoConnectionError())
            .apply { c(com.netflix.nfgsdk.internal.graphql.data.a.JSONException.AuthFailureError()) }
            .b()

    /**
     * Delegates to a generated serializer given this instance, which writes tokenScope under the
     * $tokenScope name the document expects.
     */
    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        com.netflix.nfgsdk.internal.graphql.data.e.NetworkError.JSONException(writer, customScalarAdapters, this)
    }

    /**
     * Overrides the data-class default so that output shows the mutation name rather than
     * ParseError.
     */
    override fun toString(): String =
        "CreateAutoLoginTokenMutation(tokenScope=$tokenScope)"

    companion object
}
