/*
 * Holds the account owner's GUID and a list of profiles. Each profile wraps its typename and the
 * profileFields data typed as canSendEvent, and AuthFailureError() returns the whole list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment accountFields: the account owner and the account's profiles.
 */
data class NetworkError(
    val ownerGuid: String,
    val profiles: List<Fragment>
) {
    fun JSONException() = ownerGuid
    fun AuthFailureError() = profiles

    data class Fragment(
        val __typename: String,
        val profileFields: canSendEvent
    ) {
        fun NoConnectionError() = __typename
        fun NetworkError() = profileFields
    }
}
