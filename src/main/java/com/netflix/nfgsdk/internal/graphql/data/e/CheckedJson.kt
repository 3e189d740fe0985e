package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.t0.g
import c.b.a.e.u

// Writes a part the caller has already checked for null: its getter is a function, so the check
// does not narrow the type.
internal fun <T : Any> a<T>.toJson(writer: g, customScalarAdapters: u, value: T?) =
    toJson(writer, customScalarAdapters, value!!)
