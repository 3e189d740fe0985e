/*
 * Defines the ConsumerCountry i0 descriptor, declared as implementing the type that
 * UiLocale.ParseError.NoConnectionError returns; type(), the Accessor and
 * AuthFailureError.NetworkError all hand out that one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

object valueOf {
    val accessor = Accessor()

    private val type: i0 = i0("ConsumerCountry", implements = listOf(
            UiLocale.ParseError.NoConnectionError()
    ))

    fun type(): i0 {
        return type
    }

    class Accessor {
        fun type(): i0 = ConsumerCountry.type()
    }

    // The type as the selections and callers read it.
    object AuthFailureError {
        fun NetworkError() = valueOf.type
    }
}

typealias ConsumerCountry = valueOf
