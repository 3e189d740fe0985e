/*
 * Builds NGPProfileSwitchOutcome from the profile-switch failure value, the profile value and one
 * value from CommandValue, in that argument order. ParseError.NoConnectionError() returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class addContextType {
    companion object {
        val nGPProfileSwitchOutcome: p0 =
            p0("NGPProfileSwitchOutcome",
                    NGPProfileSwitchFailureType.nGPProfileSwitchFailure,

                    NGPProfileType.nGPProfile,

                    CommandValue.JSONException.ParseError()
                    )
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun NoConnectionError() = nGPProfileSwitchOutcome
    }
}
