/*
 * Describes a GraphQL mutation that submits a batch of stat values and reads back a list of
 * submission outcomes. The outer class wraps the list of TestAllocations inputs sent as the
 * statsArray variable and returns the document, name and fixed id. Root-field construction,
 * variable writing and response parsing are handed to helper objects. The parsed result is a
 * ParseError (Data) holding a non-null list of NetworkError items, each pairing __typename with
 * statOutcome fragment data typed removeIfExclusiveContext.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.b.TestAllocations
import com.netflix.nfgsdk.internal.graphql.data.e.`NetflixAppPlatform$NetflixAppPlatformImpl`
import com.netflix.nfgsdk.internal.graphql.data.e.Platform
import com.netflix.nfgsdk.internal.graphql.data.fragment.removeIfExclusiveContext
import com.netflix.nfgsdk.internal.graphql.data.shouldSample as SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.shouldSample.ParseError as Data
import com.netflix.nfgsdk.internal.graphql.data.shouldSample.NetworkError as NgpStatSubmitStatValue

/**
 * statsArray is compared and hashed as a List, so two instances are equal only when both hold
 * equal elements in the same order; nothing in this class rejects an empty list.
 */
class shouldSample(val statsArray: List<TestAllocations>) : f0<SubmitStatsBatchMutation.ParseError> {
  fun JSONException() = statsArray
    override fun adapter(): a<Data> = b_2.d(Platform.JSONException.JSONException, false, 1, null)

    /**
     * The statOutcome fragment branches on three outcome types: only
     * NGPStat_SubmitStatValueSuccess selects data (statDefinitionName, statValue,
     * aggregatedStatValue), while both error types select just __typename. The input type
     * [NGPStat_SubmitStatValueInput!]! forbids a null list or null items.
     */
    override fun document(): String = "mutation SubmitStatsBatch(\$statsArray: [NGPStat_SubmitStatValueInput!]!) { ngpStat_submitStatValues(data: \$statsArray) { __typename ...statOutcome } }  fragment statOutcome on NGPStat_SubmitStatValueOutcome { __typename ... on NGPStat_SubmitStatValueSuccess { statDefinitionName statValue aggregatedStatValue } ... on NGPStat_UnknownStatDefinitionError { __typename } ... on NGPStat_ArchivedStatDefinitionError { __typename } }"

    override fun name(): String = "SubmitStatsBatch"

    override fun id(): String = "93116d81a5c02680b1549c01a7221144c0f03d9df7a07ee01301b271b8dbb3ae"

    // Builds the compiled "data" root field with its selections.
    override fun rootField(): CompiledField {
        // The root type comes from the same getSession.ParseError.NoConnectionError helper that
        // the revoke-push-consent mutation uses; only the selections, from
        // logPriorityEvent.NoConnectionError, differ.
        val builder = l.a("data", com.netflix.nfgsdk.internal.graphql.data.b.getSession.ParseError.NoConnectionError())
        builder.c(com.netflix.nfgsdk.internal.graphql.data.a.logPriorityEvent.NoConnectionError())
        return builder.b()
    }

    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        // Variable writing goes to a helper in the e package that receives this instance and the
        // custom scalar adapters.
        `NetflixAppPlatform$NetflixAppPlatformImpl`.NetworkError(writer, customScalarAdapters, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SubmitStatsBatchMutation) {
            return false
        }
        if (this.statsArray != other.statsArray) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // List.hashCode depends on element order, matching the order-sensitive equals above.
        return statsArray.hashCode()
    }

    override fun toString(): String {
        return "SubmitStatsBatchMutation(statsArray=$statsArray)"
    }

    companion object {}

    /**
     * ngpStat_submitStatValues and its items are non-null, as the document's outcome list;
     * JSONException is a getter for the same list.
     */
    data class ParseError(
        val ngpStat_submitStatValues: List<NgpStatSubmitStatValue>
    ) : j0.a {
      val JSONException get() = ngpStat_submitStatValues
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (this.ngpStat_submitStatValues != other.ngpStat_submitStatValues) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return ngpStat_submitStatValues.hashCode()
        }

        override fun toString(): String {
            return "Data(ngpStat_submitStatValues=$ngpStat_submitStatValues)"
        }
    }

    /**
     * __typename carries the concrete outcome type, for example
     * NGPStat_UnknownStatDefinitionError, while statOutcome holds the fragment fields and, unlike
     * the inline-fragment fields in the leaderboard query, is non-null. JSONException and
     * NoConnectionError are getters for these two fields.
     */
    data class NetworkError(
        val __typename: String,
        val statOutcome: removeIfExclusiveContext
    ) {
      val JSONException get() = __typename
      val NoConnectionError get() = statOutcome
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is NgpStatSubmitStatValue) {
                return false
            }
            if (this.__typename != other.__typename) {
                return false
            }
            if (this.statOutcome != other.statOutcome) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return (__typename.hashCode() * 31) + statOutcome.hashCode()
        }

        override fun toString(): String {
            return "NgpStat_submitStatValue(__typename=$__typename, statOutcome=$statOutcome)"
        }
    }
}
