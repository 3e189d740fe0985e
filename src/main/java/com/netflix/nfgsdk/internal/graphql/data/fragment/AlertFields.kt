/*
 * Holds the alertFields fragment as nested data classes: a title and a second text, an error code,
 * and two actions that each carry an optional label. Every text is a wrapper that pairs __typename
 * with an ExtLogger value, and every accessor function returns one constructor field unchanged.
 * All fields are read-only, and instances compare by value, as data classes do.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment alertFields: an alert dialog's texts, error code and actions.
 */
data class AlertFields(
    val title: Request?,
    val secondField: JSONException?,
    val errorCode: String?,
    val dismissAction: NetworkError?,
    val secondaryAction: NoConnectionError?
) {
    fun AuthFailureError() = title
    fun NetworkError() = secondField
    fun ParseError() = errorCode
    fun NoConnectionError() = dismissAction
    fun JSONException() = secondaryAction

    /**
     * Wrapper for the title; it has the same shape as JSONException, AuthFailureError and
     * ParseError, but it is a separate type.
     */
    data class Request(
        val __typename: String,
        val text: ExtLogger
    ) {
        fun JSONException() = __typename
        fun NoConnectionError() = text
    }

    data class JSONException(
        val __typename: String,
        val text: ExtLogger
    ) {
        fun ParseError() = __typename
        fun NetworkError() = text
    }

    // An action and its label.
    data class NetworkError(
        val label: AuthFailureError?
    ) {
        fun NoConnectionError() = label
    }

    data class NoConnectionError(
        val label: ParseError?
    ) {
        fun NetworkError() = label
    }

    data class AuthFailureError(
        val __typename: String,
        val text: ExtLogger
    ) {
        fun JSONException() = __typename
        fun AuthFailureError() = text
    }

    data class ParseError(
        val __typename: String,
        val text: ExtLogger
    ) {
        fun NetworkError() = __typename
        fun ParseError() = text
    }
}
