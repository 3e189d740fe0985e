/*
 * Builds SSOTokenRenewalOutcome from two values, taken from toJsonArray and ComplexOperation.
 * There is no nested accessor, so callers read the companion field.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.p0

class SSOTokenRenewalOutcomeType {
    companion object {
        val sSOTokenRenewalOutcome: p0 =
            p0("SSOTokenRenewalOutcome",
                    toJsonArray.NetworkError.JSONException(),

                    ComplexOperation.NetworkError.ParseError()
                    )
    }
}
