package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class sendPriority {
    companion object {
        /**
         * Registered as FeatureUnavailable, with no NGP prefix, unlike most names here.
         */
        val type = i0(
                name = "FeatureUnavailable"
        )
    }

    // The type as the selections and callers read it.
    object NetworkError {
        fun NetworkError() = type
    }
}
