/*
 * Models the outcome as a typename plus three nullable branches: success carries the stat
 * definition name, the submitted value and the new aggregate as untyped values, while unknown and
 * archived carry only their typename. NetworkError(), ParseError() and AuthFailureError() return
 * success, unknown and archived. Inside success, AuthFailureError(), NetworkError() and
 * ParseError() return the name, the value and the aggregate.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment statOutcome: a submitted stat value, or why it was refused.
 */
data class removeIfExclusiveContext(
    val __typename: String,
    val success: JSONException?,
    val unknown: NoConnectionError?,
    val archived: AuthFailureError?
) {
    fun NoConnectionError() = __typename
    fun NetworkError() = success
    fun ParseError() = unknown
    fun AuthFailureError() = archived

    data class JSONException(
        val statDefinitionName: String,
        val statValue: Any,
        val aggregatedStatValue: Any
    ) {
        fun AuthFailureError() = statDefinitionName
        fun NetworkError() = statValue
        fun ParseError() = aggregatedStatValue
    }

    data class NoConnectionError(
        val __typename: String
    ) {
        fun JSONException() = __typename
    }

    data class AuthFailureError(
        val __typename: String
    ) {
        fun JSONException() = __typename
    }
}
