package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class FeatureUnavailable {
    companion object {
        /**
         * Registered as FeatureUnavailable, with no NGP prefix, unlike most names here.
         */
        val type = i0(
                name = "FeatureUnavailable"
        )
    }
}
