/*
 * Nests the handle two levels deep, from publicIdentity to handle to fullHandle. Each level is
 * nullable, so a player without a handle can be missing at any of the three levels.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

/**
 * Fragment publicUser: a player's id and public identity (handle).
 */
data class addContext(
    val id: String,
    val publicIdentity: AuthFailureError?
) {
    fun JSONException() = id
    fun NetworkError() = publicIdentity

    data class AuthFailureError(
        val __typename: String,
        val handle: NetworkError?
    ) {
        fun JSONException() = __typename
        fun NetworkError() = handle
    }

    data class NetworkError(
        val fullHandle: String?
    ) {
        fun AuthFailureError() = fullHandle
    }
}
