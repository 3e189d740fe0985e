/*
 * Defines the Achievements GraphQL query, which takes no variables and fetches the ngpAchievements
 * list. Each item carries its __typename plus the achievement fragment. NetworkError is the
 * response root holding that list, and AuthFailureError is one element of it. The overridden
 * members supply the parsing adapter, the query text, its fixed id, the operation name and the
 * compiled root field used to read the response.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.n0
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.b.GameTextLocale
import com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.NetworkError as Data
import com.netflix.nfgsdk.internal.graphql.data.NoConnectionError.AuthFailureError as NgpAchievement

class NoConnectionError : n0<NoConnectionError.NetworkError> {
    /**
     * Top-level response data. Its list element type is AuthFailureError, reached through the
     * NgpAchievement import alias.
     */
    data class NetworkError(
        val ngpAchievements: List<NgpAchievement>
    ) : j0.a {
      fun ParseError() = ngpAchievements
    }

    /**
     * One achievement entry: the server-reported __typename beside the fields selected by the
     * achievement fragment, whose class shares this file's name but lives in the fragment package.
     */
    data class AuthFailureError(
        val __typename: String,
        val achievement: com.netflix.nfgsdk.internal.graphql.data.fragment.NoConnectionError
    ) {
      fun ParseError() = __typename
      fun AuthFailureError() = achievement
    }

    override fun adapter(): c.b.a.e.a<Data> {

        return b_2.d(com.netflix.nfgsdk.internal.graphql.data.e.NoConnectionError.AuthFailureError.NetworkError_3, false, 1, null)
    }

    /**
     * The data classes and adapter mirror this selection set, so any change to the fields here
     * must be matched there.
     */
    override fun document(): String =
        "query Achievements { ngpAchievements { __typename ...achievement } }  fragment achievementDefinition on NGPAchievement_Definition { title lockedDescription lockedIconUrl unlockedDescription unlockedIconUrl createdAt }  fragment achievementStatus on NGPAchievement_Status { __typename ... on NGPAchievement_Unlocked { unlockedAt markedReadAt } ... on NGPAchievement_Locked { isHidden } }  fragment achievement on NGPAchievement { name definition { __typename ...achievementDefinition } status { __typename ...achievementStatus } }"

    override fun id(): String =
        "8c880fa75cec51eed63fdebcb5529a7951ba3f68006bd4618ad5314c955d17f5"

    override fun name(): String =
        "Achievements"

    override fun rootField(): CompiledField =
        l.a("data", GameTextLocale.NoConnectionError.JSONException())
            .apply { c(com.netflix.nfgsdk.internal.graphql.data.a.AuthFailureError.JSONException()) }
            .b()

    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        // The query takes no variables.
    }

    companion object
}
