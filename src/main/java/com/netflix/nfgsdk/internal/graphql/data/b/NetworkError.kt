/*
 * Builds one i0 value for AcquisitionLoginConfiguration. JSONException.value() returns it, and its
 * companion's NoConnectionError() returns it without needing an instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class NetworkError {
    companion object {
        val jsonException: JSONException = JSONException()

        private val networkErrorValue: i0 = i0(
            databaseType = "AcquisitionLoginConfiguration"
        )
    }

    class JSONException {
        fun value(): i0 = networkErrorValue
        companion object {
            fun NoConnectionError() = networkErrorValue
        }
    }
}
