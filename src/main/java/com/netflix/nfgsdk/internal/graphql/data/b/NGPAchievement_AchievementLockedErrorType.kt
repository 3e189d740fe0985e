package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Also referenced as the last member of the mark-as-read outcome value.
 */
class dumpExlusiveSessions {
    companion object {
        val nGPAchievement_AchievementLockedError: i0 =
            i0("NGPAchievement_AchievementLockedError")
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun ParseError() = nGPAchievement_AchievementLockedError
    }
}

typealias NGPAchievement_AchievementLockedErrorType = dumpExlusiveSessions
