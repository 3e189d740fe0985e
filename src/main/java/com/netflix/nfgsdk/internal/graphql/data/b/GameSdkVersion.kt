/*
 * Builds one i0 value for RegisterPushConsentResponse. The shared networkError instance's value()
 * and the JSONException object's AuthFailureError() both return that same value.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class GameSdkVersion {
    companion object {
        val networkError: NetworkError = NetworkError()

        private val gameSdkVersionValue: i0 = i0(
            databaseType = "RegisterPushConsentResponse"
        )
    }

    class NetworkError {
        fun value(): i0 = gameSdkVersionValue
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun AuthFailureError() = gameSdkVersionValue
    }
}
