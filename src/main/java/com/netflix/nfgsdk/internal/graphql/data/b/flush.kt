package com.netflix.nfgsdk.internal.graphql.data.b

/**
 * One achievement to unlock (GraphQL input NGPAchievement_UnlockInput): the achievement and the
 * key that makes a repeated unlock of it idempotent.
 */
data class flush(
    val achievementName: String,
    val idempotentKey: String
)

typealias NGPAchievement_UnlockInput = flush
