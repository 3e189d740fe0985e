/*
 * Wraps the stored config params through l0.a_4.a, Esn and removeExclusiveContext, hands the
 * result to the repository's ParseError call, runs it with a(), and returns the JSONException()
 * value of the result.
 */
package com.netflix.nfgsdk.internal.d

import c.b.a.e.l0
import com.netflix.nfgsdk.internal.graphql.a.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.b.Esn
import com.netflix.nfgsdk.internal.graphql.data.b.isDisabled
import com.netflix.nfgsdk.internal.graphql.data.removeExclusiveContext

internal class NetworkError(
    private val androidConfigParams: isDisabled,
    private val graphQLRepository: AuthFailureError
) {
    suspend fun AuthFailureError():
        removeExclusiveContext.AuthFailureError {
        // The cast expects a() to yield a removeExclusiveContext.ParseError; any other result
        // throws ClassCastException instead of returning.
        return ((graphQLRepository.ParseError(
            removeExclusiveContext(
                Esn(
                    l0.a_4.a(androidConfigParams)
                )
            )
        ).a() as removeExclusiveContext.ParseError).JSONException())
    }
}
