package com.netflix.mediaclient.service.logging

import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The logging agent: starts client logging at init, restarts it on demand and keeps its
 * connection context up to date.
 */
class ParseError(
    clientContext: PlatformClientContext,
    dependencies: List<String>
) : com.netflix.mediaclient.service.JSONException(clientContext, dependencies) {

    override fun AuthFailureError(): String = NAME

    override fun TimeoutError() {
        NoConnectionError.JSONException(c_())
        this.ParseError(com.netflix.mediaclient.android.app.JSONException.NetworkError)
    }

    /** Restarts client logging. */
    fun `Request$ResourceLocationType`() {
        NoConnectionError.JSONException(c_())
    }

    /** The connection changed. */
    fun VolleyError() {
        LoggingHelper().handleConnectivityChange(c_())
    }

    companion object {
        const val NAME = "logging"
    }
}
