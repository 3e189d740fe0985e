/*
 * Builds one i0 value for AcquisitionRecaptchaConfiguration with no possible types. It can be
 * reached as authFailureError.value() or as NoConnectionError.NetworkError(), and both return the
 * same companion-held instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class JSONException {
    companion object {
        val authFailureError: AuthFailureError = AuthFailureError()

        private val jsonExceptionValue: i0 = i0(
            databaseType = "AcquisitionRecaptchaConfiguration"
        )
    }

    class AuthFailureError {
        fun value(): i0 = jsonExceptionValue
    }

    // The type as the selections and callers read it.
    object NoConnectionError {
        fun NetworkError() = jsonExceptionValue
    }
}
