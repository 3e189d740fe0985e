package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment localizedStringFields: a localized text.
 */
data class ExtLogger(
    val __typename: String,
    val value: String?
) {
    fun NoConnectionError() = __typename
    fun AuthFailureError() = value
}
