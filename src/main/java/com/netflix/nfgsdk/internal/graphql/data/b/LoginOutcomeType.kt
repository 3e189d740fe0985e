package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

/**
 * Built once on first access; the three member calls run only then.
 */
class LoginOutcomeType {
    companion object {
        val loginOutcome: p0 =
            p0("LoginOutcome",
                    logEvent.NoConnectionError.ParseError(),

                    removeContext.ParseError.ParseError(),

                    Device.ParseError.JSONException()
                    )
    }
}
