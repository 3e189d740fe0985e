package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Just a name string; renaming the class leaves it unchanged.
 */
class getNumberOfEvents {
    companion object {
        val revokePushConsentResponse: i0 = i0("RevokePushConsentResponse")
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun AuthFailureError() = revokePushConsentResponse
    }
}
