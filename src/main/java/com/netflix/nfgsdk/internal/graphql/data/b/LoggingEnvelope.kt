/*
 * Builds one p0 value named UPIConfigurationOutcome from two members, taken from RemovedContext
 * and then sendPriority. NetworkError.value() and AuthFailureError.NoConnectionError() both return
 * it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class LoggingEnvelope {
    companion object {
        val networkError: NetworkError = NetworkError()

        private val loggingEnvelopeValue: p0 = p0(
            "UPIConfigurationOutcome",
            RemovedContext.NoConnectionError.JSONException(),
            sendPriority.NetworkError.NetworkError()
        )
    }

    class NetworkError {
        fun value(): p0 = loggingEnvelopeValue
    }

    // The type as the selections and callers read it.
    object AuthFailureError {
        fun NoConnectionError() = loggingEnvelopeValue
    }
}
