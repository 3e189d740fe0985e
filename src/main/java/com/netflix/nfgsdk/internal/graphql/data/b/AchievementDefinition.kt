package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class AchievementDefinition {
    companion object {
        /**
         * The registered name uses the NGPAchievement_ prefix, with an underscore before
         * Definition.
         */
        val type = i0(
                name = "NGPAchievement_Definition"
        )
    }
}
