package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Referenced as the second member of the entry outcome value.
 */
class getLoggingSchema {
    companion object {
        val nGPLeaderboard_EntryNotFoundError: i0 =
            i0("NGPLeaderboard_EntryNotFoundError")
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun ParseError() = nGPLeaderboard_EntryNotFoundError
    }
}

typealias NGPLeaderboard_EntryNotFoundErrorType = getLoggingSchema
