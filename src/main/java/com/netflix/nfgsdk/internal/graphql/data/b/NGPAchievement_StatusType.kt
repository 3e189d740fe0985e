/*
 * Combines the Unlocked and Locked achievement values, in that order, into NGPAchievement_Status.
 * Reading either class's companion field first runs that companion's initializer.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class alertSender {
    companion object {
        val nGPAchievement_Status: p0 =
            p0("NGPAchievement_Status",
                    NGPAchievement_UnlockedType.nGPAchievement_Unlocked,

                    NGPAchievement_LockedType.nGPAchievement_Locked
                    )
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun NoConnectionError() = nGPAchievement_Status
    }
}
