package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class GameAppVersion {
    companion object {
        val networkError: NetworkError = NetworkError()

        /**
         * Created once per companion load; each value() call shares this object.
         */
        private val gameAppVersionValue: i0 = i0(
            databaseType = "PublicIdentity"
        )
    }

    class NetworkError {
        fun value(): i0 = gameAppVersionValue
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun ParseError() = gameAppVersionValue
    }
}
