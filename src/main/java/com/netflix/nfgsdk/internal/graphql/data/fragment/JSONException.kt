/*
 * Holds the achievement definition's fields as they were read, and the accessors return them under
 * other names: title comes from JSONException(), while the two icon URLs and createdAt stay
 * untyped Any? values.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment achievementDefinition: the texts and icons of an achievement.
 */
data class JSONException(
    val title: String,
    val lockedDescription: String,
    val lockedIconUrl: Any?,
    val unlockedDescription: String,
    val unlockedIconUrl: Any?,
    val createdAt: Any?
) {
    fun JSONException() = title
    fun NoConnectionError() = lockedDescription
    fun ParseError() = lockedIconUrl
    fun NetworkError() = unlockedDescription
    fun AuthFailureError() = unlockedIconUrl
    fun ServerError() = createdAt
}
