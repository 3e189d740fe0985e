package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.i0

class LoginSuccess {
    companion object {
        /**
         * Registered as LoginSuccess, without the NGP prefix most names here carry.
         */
        val type = i0(
                name = "LoginSuccess"
        )
    }
}
