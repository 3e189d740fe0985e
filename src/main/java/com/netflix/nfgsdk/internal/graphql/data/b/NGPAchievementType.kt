package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Single shared instance, created when NGPAchievementType is first touched.
 */
class dumpEvent {
    companion object {
        val nGPAchievement: i0 = i0("NGPAchievement")
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun NoConnectionError() = nGPAchievement
    }
}
