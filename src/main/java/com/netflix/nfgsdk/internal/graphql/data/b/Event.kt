package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class Event {
    companion object {
        val networkError: NetworkError = NetworkError()

        /**
         * Created once per companion load; each value() call shares this object.
         */
        private val eventValue: i0 = i0(
            databaseType = "UPIHandleAvailable"
        )
    }

    class NetworkError {
        fun value(): i0 = eventValue
    }

    // The type as the selections and callers read it.
    object NoConnectionError {
        fun ParseError() = eventValue
    }
}
