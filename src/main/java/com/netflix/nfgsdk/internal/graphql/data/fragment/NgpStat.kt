package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment aggregatedStatOutcome: the aggregated value of a stat, or why there is none.
 */
data class NgpStat(
    val typeName: String,
    val success: Success?,
    val unknownDefinitionError: UnknownDefinitionError?,
    val notFoundError: NotFoundError?
) {
    data class Success(
        val statDefinitionName: String,
        val aggregatedStatValue: Any
    )

    data class UnknownDefinitionError(
        val typeName: String
    )

    data class NotFoundError(
        val typeName: String
    )
}

typealias valueOf = NgpStat
