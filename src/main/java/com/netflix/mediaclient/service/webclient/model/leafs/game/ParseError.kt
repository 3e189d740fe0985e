/*
 * Maps an account fragment to account data: its JSONException() value becomes the owner GUID, and
 * each element of its AuthFailureError() list becomes one profile, in the same order.
 */
package com.netflix.mediaclient.service.webclient.model.leafs.game

import com.netflix.mediaclient.service.webclient.model.leafs.AuthFailureError
import com.netflix.mediaclient.service.webclient.model.leafs.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.fragment.NetworkError as AccountFragment

/**
 * Builds the account data from the account fragment of a GraphQL response.
 */
class ParseError private constructor() {
    companion object ParseError {
        @JvmStatic
        fun JSONException(account: AccountFragment): NetworkError =
            NetworkError(account.JSONException(), account.AuthFailureError().map { AuthFailureError(it.NetworkError()) })
    }
}
