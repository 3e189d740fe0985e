/*
 * Wraps one androidParams value, defaulting to l0.a.b, and toString prints it under
 * NGPSdkConfigParams.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import c.b.a.e.l0

data class Esn(
    val androidParams: l0<isDisabled> = l0.a.b
) {
    override fun toString(): String = "NGPSdkConfigParams(androidParams=$androidParams)"
}
