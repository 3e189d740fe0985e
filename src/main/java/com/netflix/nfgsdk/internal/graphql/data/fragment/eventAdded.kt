package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment pageInfo: where a page of leaderboard entries stands.
 */
data class eventAdded(
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
    val endCursor: String?
) {
    fun NetworkError() = hasNextPage
    fun AuthFailureError() = hasPreviousPage
    fun ParseError() = startCursor
    fun JSONException() = endCursor
}
