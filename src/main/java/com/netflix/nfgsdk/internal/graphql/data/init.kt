/*
 * Describes the NgpRenewSSOToken mutation, which sends one ssoToken and reads back either a
 * renewed token or a reason the token was not renewed. Writing the variable, parsing the response
 * and building the root field selections are each delegated to objects in sibling packages. A
 * parsed response arrives as Data, and RenewSSOToken keeps __typename alongside one nullable
 * property per inline fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.d
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.a.removeExclusiveContext
import com.netflix.nfgsdk.internal.graphql.data.b.CompactConsolidatedLoggingEnvelope
import com.netflix.nfgsdk.internal.graphql.data.b.getSession
import com.netflix.nfgsdk.internal.graphql.data.e.cancelSession
import com.netflix.nfgsdk.internal.graphql.data.e.getAllSnapshotsToSend

/**
 * 刷新 SSO 令牌的变更。
 *
 * GraphQL Mutation:
 * ```graphql
 * mutation NgpRenewSSOToken($ssoToken: String!) {
 *   renewSSOToken(ssoToken: $ssoToken) {
 *     __typename
 *     ... on SSOTokenRenewed {
 *       ssoToken
 *     }
 *     ... on SSOTokenNotRenewed {
 *       reason
 *     }
 *   }
 * }
 * ```
 */
data class init(
    val ssoToken: String
) : f0<init.Data> {

    companion object {}

    override fun name(): String = "NgpRenewSSOToken"

    override fun id(): String = "69646c0461edceb9e4f7976a14162120e12ec601daec7c37a1980b37f8c76b53"

    override fun document(): String = "mutation NgpRenewSSOToken(${'$'}ssoToken: String!) { renewSSOToken(ssoToken: ${'$'}ssoToken) { __typename ... on SSOTokenRenewed { ssoToken } ... on SSOTokenNotRenewed { reason } } }"

    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        getAllSnapshotsToSend.NetworkError(writer, customScalarAdapters, this)
    }

    override fun adapter(): c.b.a.e.a<Data> = cancelSession.ParseError.d()

    override fun rootField(): CompiledField {
        // This follows the same root field pattern as the handle mutation, with the selections
        // taken from removeExclusiveContext.JSONException.
        val builder = l.a("data", getSession.ParseError.NoConnectionError())
        builder.c(removeExclusiveContext.JSONException())
        return builder.b()
    }

    /**
     * The rendered string contains the full ssoToken value.
     */
    override fun toString(): String = "NgpRenewSSOTokenMutation(ssoToken=$ssoToken)"

    data class Data(
        val renewSSOToken: RenewSSOToken?
    ) : j0.a

    data class RenewSSOToken(
        val __typename: String,
        val onSSOTokenRenewed: OnSSOTokenRenewed?,
        val onSSOTokenNotRenewed: OnSSOTokenNotRenewed?
    )

    /**
     * Unlike the not-renewed reason, ssoToken is non-null, so a parsed renewed result always
     * carries a token.
     */
    data class OnSSOTokenRenewed(
        val ssoToken: String
    )

    /**
     * The reason uses the CompactConsolidatedLoggingEnvelope type from the b package and may be
     * null.
     */
    data class OnSSOTokenNotRenewed(
        val reason: CompactConsolidatedLoggingEnvelope?
    )
}
