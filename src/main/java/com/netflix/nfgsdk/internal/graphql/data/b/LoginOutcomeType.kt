/*
 * Builds the LoginOutcome value once, when the companion is first accessed, from three values that
 * other classes return, and hands it out through NoConnectionError.ParseError().
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class addContext {
    companion object {
        val loginOutcome: p0 =
            p0("LoginOutcome",
                    logEvent.NoConnectionError.ParseError(),

                    removeContext.ParseError.ParseError(),

                    Device.ParseError.JSONException()
                    )
    }

    // The type as the selections and callers read it.
    object NoConnectionError {
        fun ParseError() = loginOutcome
    }
}
