package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Referenced by the achievement status value, so it initializes before that value.
 */
class dumpSession {
    companion object {
        val nGPAchievement_Locked: i0 = i0("NGPAchievement_Locked")
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun JSONException() = nGPAchievement_Locked
    }
}

typealias NGPAchievement_LockedType = dumpSession
