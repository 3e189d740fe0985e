package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

/**
 * Two members built by calls on one line, run at first access.
 */
class getTimeInMs {
    companion object {
        val uPIHandleConfigurationOutcome: p0 =
            p0("UPIHandleConfigurationOutcome",
                DebugEvent.NetworkError.NoConnectionError(), VolleyError.ParseError.JSONException())
    }

    // The type as the selections and callers read it.
    object AuthFailureError {
        fun NoConnectionError() = uPIHandleConfigurationOutcome
    }
}
