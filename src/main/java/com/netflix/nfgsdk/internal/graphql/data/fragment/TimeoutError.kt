package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment leaderboardEntries: one page of entries with its page info.
 */
data class TimeoutError(
    val pageInfo: NoConnectionError,
    val edges: List<ParseError>
) {
    fun NetworkError() = pageInfo
    fun JSONException() = edges

    // The pageInfo object: its typename and the pageInfo fragment.
    data class NoConnectionError(
        val typeName: String,
        val edge: eventAdded
    ) {
        fun JSONException() = edge
    }

    // One edge, holding its node.
    data class ParseError(
        val node: JSONException
    ) {
        fun NetworkError() = node
    }

    // The node: its typename and the leaderboardEntry fragment.
    data class JSONException(
        val typeName: String,
        val node: send
    ) {
        fun NoConnectionError() = typeName
        fun AuthFailureError() = node
    }
}
