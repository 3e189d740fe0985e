/*
 * Holds a single i0 descriptor for NGPAchievement_ArchivedAchievementError; type(), the Accessor
 * and NoConnectionError.JSONException all return that same instance, which is also reachable under
 * the alias ArchivedAchievementError.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

object startSession {
    val accessor = Accessor()

    private val type: i0 = i0("NGPAchievement_ArchivedAchievementError")

    fun type(): i0 {
        return type
    }

    class Accessor {
        fun type(): i0 = ArchivedAchievementError.type()
    }

    // The type as the selections and callers read it.
    object NoConnectionError {
        fun JSONException() = startSession.type
    }
}

typealias ArchivedAchievementError = startSession
