/*
 * Builds NGPLeaderboard_EntryOutcome from two entries. One comes from
 * Platform.JSONException.ParseError(), and the other is read through the EntryNotFoundError
 * typealias. NoConnectionError.NoConnectionError() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class getLocalLogger {
    companion object {
        val nGPLeaderboard_EntryOutcome: p0 =
            p0("NGPLeaderboard_EntryOutcome",
                    Platform.JSONException.ParseError(),

                    NGPLeaderboard_EntryNotFoundErrorType.nGPLeaderboard_EntryNotFoundError
                    )
    }

    // The type as the selections and callers read it.
    object NoConnectionError {
        fun NoConnectionError() = nGPLeaderboard_EntryOutcome
    }
}
