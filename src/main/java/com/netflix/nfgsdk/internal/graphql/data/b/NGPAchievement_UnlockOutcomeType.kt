/*
 * Builds NGPAchievement_UnlockOutcome from three entries. There is no nested accessor object, so
 * callers read the companion field directly.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class NGPAchievement_UnlockOutcomeType {
    companion object {
        val nGPAchievement_UnlockOutcome: p0 =
            p0("NGPAchievement_UnlockOutcome",
                    NGPAchievement_UnlockSuccessType.nGPAchievement_UnlockSuccess,

                    setEventSender.ParseError.JSONException(),

                    startSession.NoConnectionError.JSONException()
                    )
    }
}
