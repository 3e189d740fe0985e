/*
 * Holds the i0 descriptor for NGPProgress_SizeLimitExceededError, declared as implementing the
 * type from send.JSONException.JSONException(); the Accessor and AuthFailureError.ParseError
 * return the same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

object toJSONObject {
    val accessor = Accessor()

    private val type: i0 = i0("NGPProgress_SizeLimitExceededError", implements = listOf(
            send.JSONException.JSONException()
    ))

    fun type(): i0 {
        return type
    }

    class Accessor {
        fun type(): i0 = SizeLimitExceededError.type()
    }

    // The type as the selections and callers read it.
    object AuthFailureError {
        fun ParseError() = toJSONObject.type
    }
}

typealias SizeLimitExceededError = toJSONObject
