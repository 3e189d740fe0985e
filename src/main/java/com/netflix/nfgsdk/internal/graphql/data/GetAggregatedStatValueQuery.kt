/*
 * Describes the GetAggregatedStatValue GraphQL query, which fetches a stat's aggregated value by
 * its definition name. The outer class carries the only variable, aggregatedStatName, and supplies
 * the document text, operation name, response adapter, root field and variable serialization
 * through its overrides. JSONException wraps the response root, which may be null, and
 * NetworkError holds the returned __typename plus the aggregatedStatOutcome fragment. All three
 * classes define value equality over their fields.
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
import com.netflix.nfgsdk.internal.graphql.data.AuthFailureError as GetAggregatedStatValueQuery
import com.netflix.nfgsdk.internal.graphql.data.AuthFailureError.JSONException as Data
import com.netflix.nfgsdk.internal.graphql.data.AuthFailureError.NetworkError as NgpStatAggregatedStatValue

class AuthFailureError(val aggregatedStatName: String) :
        n0<GetAggregatedStatValueQuery.JSONException> {
    override fun adapter(): c.b.a.e.a<Data> {
        return b_2.d(com.netflix.nfgsdk.internal.graphql.data.e.values.NoConnectionError)
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    /**
     * Equality and hashCode use only aggregatedStatName, so two queries for the same stat name
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is GetAggregatedStatValueQuery) {
            return false
        }

        if (aggregatedStatName != other.aggregatedStatName) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return aggregatedStatName.hashCode()
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun rootField(): CompiledField {
        return l
                .a(DATA_FIELD, GameTextLocale.NoConnectionError.JSONException())
                .c(com.netflix.nfgsdk.internal.graphql.data.a.NetworkError.NoConnectionError.NetworkError())
                .b()
    }

    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        // Variable writing is delegated to a separate serializer that receives this query, so
        // aggregatedStatName is not written here.
        com.netflix.nfgsdk.internal.graphql.data.e.Request.ResourceLocationType.NoConnectionError(writer, customScalarAdapters, this)
    }

    override fun toString(): String {
        return "GetAggregatedStatValueQuery(aggregatedStatName=$aggregatedStatName)"
    }

    /**
     * The response root; its only field is nullable, so it can be built with no stat result.
     */
    class JSONException(
            val ngpStatAggregatedStatValue: NgpStatAggregatedStatValue?
    ) :
            j0.a {
      fun ParseError() = ngpStatAggregatedStatValue
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Data) {
                return false
            }

            if (ngpStatAggregatedStatValue != other.ngpStatAggregatedStatValue) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            // A null result hashes to 0 through Kotlin's nullable hashCode, so every empty
            // response shares that hash.
            return ngpStatAggregatedStatValue.hashCode()
        }

        override fun toString(): String {
            return "Data(ngpStat_aggregatedStatValue=$ngpStatAggregatedStatValue)"
        }
    }

    class NetworkError(
            val __typename: String,
            val aggregatedStatOutcome: com.netflix.nfgsdk.internal.graphql.data.fragment.valueOf
    ) {
      fun JSONException() = __typename
      fun NoConnectionError() = aggregatedStatOutcome
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is NgpStatAggregatedStatValue) {
                return false
            }

            if (__typename != other.__typename) {
                return false
            }

            if (aggregatedStatOutcome != other.aggregatedStatOutcome) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // Standard 31-multiplier combination: with __typename hashing to 2 and the outcome to
            // 5, the result is 31 * 2 + 5 = 67.
            result = 31 * result + aggregatedStatOutcome.hashCode()
            return result
        }

        override fun toString(): String {
            return "NgpStat_aggregatedStatValue(__typename=$__typename, " +
                    "aggregatedStatOutcome=$aggregatedStatOutcome)"
        }
    }

    companion object {
        /**
         * The fragment tells three outcomes apart by __typename: a success carrying
         * statDefinitionName and aggregatedStatValue, an unknown stat definition, and a value that
         * was not found; the two error cases return only their type name.
         */
        private const val OPERATION_DOCUMENT = "query GetAggregatedStatValue" +
                "(\$aggregatedStatName: ID!) { ngpStat_aggregatedStatValue(statDefinitionName: " +
                "\$aggregatedStatName) { __typename ...aggregatedStatOutcome } }  fragment " +
                "aggregatedStatOutcome on NGPStat_StatValueOutcome { __typename ... " +
                "on NGPStat_StatValueSuccess { statDefinitionName aggregatedStatValue } " +
                "... on NGPStat_UnknownStatDefinitionError { __typename } " +
                "... on NGPStat_StatValueNotFoundError { __typename } }"
        private const val OPERATION_ID = ""
        private const val OPERATION_NAME = "GetAggregatedStatValue"
        /**
         * Name of the response root field passed to the field builder in rootField.
         */
        private const val DATA_FIELD = "data"
    }
}
