package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * Just a name string; renaming the class leaves it unchanged.
 */
class RevokePushConsentResponseType {
    companion object {
        val revokePushConsentResponse: i0 = i0("RevokePushConsentResponse")
    }
}
