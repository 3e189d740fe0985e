package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Single shared instance, created when NGPAchievementType is first touched.
 */
class NGPAchievementType {
    companion object {
        val nGPAchievement: i0 = i0("NGPAchievement")
    }
}
