package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class AchievementMarkAsReadSuccess {
    companion object {
        /**
         * Registered with the NGPAchievement_ prefix, like the other achievement types here.
         */
        val type = i0(
                name = "NGPAchievement_MarkAsReadSuccess"
        )
    }
}
