package com.netflix.nfgsdk.internal.graphql.data.a

// The forward leaderboard entries selections under the name the forward query uses.
object `Request$ResourceLocationType` {
    fun ParseError() = Request.MoreEntries.ngpLeaderboard
}
