package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

/**
 * The name "Mutation" is fixed text; class or property renames do not alter it.
 */
class MutationType {
    companion object {
        val mutation: i0 = i0("Mutation")
    }
}
