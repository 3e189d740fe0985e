/*
 * Builds one i0 value for NGPSSOLoginSuccess with no possible types. The shared authFailureError
 * instance's value() and the ParseError object's NoConnectionError() both return it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class MobileConnection {
    companion object {
        val authFailureError: AuthFailureError = AuthFailureError()

        private val mobileConnectionValue: i0 = i0(
            databaseType = "NGPSSOLoginSuccess"
        )
    }

    class AuthFailureError {
        fun value(): i0 = mobileConnectionValue
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun NoConnectionError() = mobileConnectionValue
    }
}
