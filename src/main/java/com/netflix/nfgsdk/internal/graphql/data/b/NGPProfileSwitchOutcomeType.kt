package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

/**
 * Reading the two sibling properties initializes those holders before this value is built.
 */
class NGPProfileSwitchOutcomeType {
    companion object {
        val nGPProfileSwitchOutcome: p0 =
            p0("NGPProfileSwitchOutcome",
                    NGPProfileSwitchFailureType.nGPProfileSwitchFailure,

                    NGPProfileType.nGPProfile,

                    CommandValue.JSONException.ParseError()
                    )
    }
}
