package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Only a name string; renaming this class leaves "NGPAchievement_Unlocked" unchanged.
 */
class addPendingContexts {
    companion object {
        val nGPAchievement_Unlocked: i0 = i0("NGPAchievement_Unlocked")
    }

    // The type as the selections and callers read it.
    object NetworkError {
        fun ParseError() = nGPAchievement_Unlocked
    }
}

typealias NGPAchievement_UnlockedType = addPendingContexts
