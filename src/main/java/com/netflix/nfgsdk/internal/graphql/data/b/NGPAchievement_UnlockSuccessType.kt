package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Referenced first in the unlock outcome, ahead of the two call-built members.
 */
class flushPriorityEvent {
    companion object {
        val nGPAchievement_UnlockSuccess: i0 = i0("NGPAchievement_UnlockSuccess")
    }

    // The type as the selections and callers read it.
    object NetworkError {
        fun NoConnectionError() = nGPAchievement_UnlockSuccess
    }
}

typealias NGPAchievement_UnlockSuccessType = flushPriorityEvent
