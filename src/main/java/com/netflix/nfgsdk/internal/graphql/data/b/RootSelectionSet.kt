package com.netflix.nfgsdk.internal.graphql.data.b

// The Mutation root type as the unlock mutation reads it.
object RootSelectionSet {
    fun type() = getSession.ParseError.NoConnectionError()
}
