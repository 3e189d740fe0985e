/*
 * Carries a user login id and password, plus a wrapped country code.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.l0

/**
 * countryCode falls back to l0.a.b when the caller omits it.
 */
data class removeExclusiveContext(
    val userLoginId: String,
    val password: String,
    val countryCode: l0<String?> = l0.a.b
)
