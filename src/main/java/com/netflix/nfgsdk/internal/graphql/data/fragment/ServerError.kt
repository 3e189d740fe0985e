/*
 * Models the status as a typename with two nullable branches: unlocked (ParseError) carries a
 * non-null unlock time and an optional read time, and locked (AuthFailureError) carries only the
 * hidden flag. Which state applies is shown by which branch is non-null, and the times are untyped
 * Any values.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment achievementStatus: unlocked (with its dates) or locked (hidden or not).
 */
data class ServerError(
    val __typename: String,
    val unlocked: ParseError?,
    val locked: AuthFailureError?
) {
    fun NoConnectionError() = __typename
    fun ParseError() = unlocked
    fun AuthFailureError() = locked

    data class ParseError(
        val unlockedAt: Any,
        val markedReadAt: Any?
    ) {
        fun ParseError() = unlockedAt
        fun NetworkError() = markedReadAt
    }

    data class AuthFailureError(
        val isHidden: Boolean
    ) {
        fun JSONException() = isHidden
    }
}
