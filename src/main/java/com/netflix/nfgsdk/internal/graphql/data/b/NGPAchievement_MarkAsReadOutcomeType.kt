/*
 * Builds the NGPAchievement_MarkAsReadOutcome value once from three entries. The first two come
 * from function calls on other classes, and the last is read straight from a companion field
 * through a typealias. JSONException.JSONException() returns the result.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class endSession {
    companion object {
        val nGPAchievement_MarkAsReadOutcome: p0 =
            p0("NGPAchievement_MarkAsReadOutcome",
                    resetState.NetworkError.NetworkError(),

                    setEventSender.ParseError.JSONException(),

                    NGPAchievement_AchievementLockedErrorType.nGPAchievement_AchievementLockedError
                    )
    }

    // The type as the selections and callers read it.
    object JSONException {
        fun JSONException() = nGPAchievement_MarkAsReadOutcome
    }
}
