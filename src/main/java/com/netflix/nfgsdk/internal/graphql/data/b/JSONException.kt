package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class JSONException {
    companion object {
        val authFailureError: AuthFailureError = AuthFailureError()

        /**
         * Built once with no possibleTypes; value() always returns this same instance.
         */
        private val jsonExceptionValue: i0 = i0(
            databaseType = "AcquisitionRecaptchaConfiguration"
        )
    }

    class AuthFailureError {
        fun value(): i0 = jsonExceptionValue
    }
}
