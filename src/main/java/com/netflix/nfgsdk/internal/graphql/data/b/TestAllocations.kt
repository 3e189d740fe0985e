package com.netflix.nfgsdk.internal.graphql.data.b

/**
 * One stat value to submit (GraphQL input NGPStat_SubmitStatValueInput).
 */
data class TestAllocations(
    val statDefinitionName: String,
    val statValue: Any
)
