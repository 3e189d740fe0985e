package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.v

/**
 * Same shape as StringType: a name plus the Kotlin class name as text.
 */
class eventAdded {
    companion object {
        val boolean: v = v("Boolean", "kotlin.Boolean")
    }

    // The type as the selections and callers read it.
    object NetworkError {
        fun AuthFailureError() = boolean
    }
}
