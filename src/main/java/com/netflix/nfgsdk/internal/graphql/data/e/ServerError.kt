/*
 * Writes a single variable, leaderboardName, through b_2.a_4.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.b_2
import c.b.a.e.t0.g
import c.b.a.e.u

/**
 * Writes the variables of the LeaderboardCurrentPlayerEntry operation.
 */
object ServerError {
    /**
     * Static for Java callers.
     */
    @JvmStatic
    fun JSONException(writer: g, customScalarAdapters: u, value: com.netflix.nfgsdk.internal.graphql.data.NetworkError) {
        writer.I("leaderboardName")
        b_2.a_4.toJson(writer, customScalarAdapters, value.leaderboardName)
    }
}
