package com.netflix.nfgsdk.internal.graphql.data.b

/**
 * One unlocked achievement to mark as read (GraphQL input NGPAchievement_MarkAsReadInput): the
 * achievement and the key that makes a repeated request idempotent.
 */
data class cancelSession(
    val achievementName: String,
    val idempotentKey: String
)
