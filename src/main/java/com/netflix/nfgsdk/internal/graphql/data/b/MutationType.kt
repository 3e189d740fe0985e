package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * The name "Mutation" is fixed text; class or property renames do not alter it.
 */
class getSession {
    companion object {
        val mutation: i0 = i0("Mutation")
    }

    // The type as the selections and callers read it.
    object ParseError {
        fun NoConnectionError() = mutation
    }
}
