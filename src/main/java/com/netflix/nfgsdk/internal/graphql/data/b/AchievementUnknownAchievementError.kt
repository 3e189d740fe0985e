package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class setEventSender {
    companion object {
        /**
         * Registered as NGPAchievement_UnknownAchievementError, following the underscore-separated
         * achievement naming.
         */
        val type = i0(
                name = "NGPAchievement_UnknownAchievementError"
        )
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun JSONException() = type
    }
}
