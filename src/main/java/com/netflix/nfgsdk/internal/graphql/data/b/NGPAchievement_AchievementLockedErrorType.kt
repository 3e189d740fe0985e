package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Also referenced as the last member of the mark-as-read outcome value.
 */
class NGPAchievement_AchievementLockedErrorType {
    companion object {
        val nGPAchievement_AchievementLockedError: i0 =
            i0("NGPAchievement_AchievementLockedError")
    }
}
