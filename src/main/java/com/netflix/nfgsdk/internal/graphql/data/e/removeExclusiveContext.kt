/*
 * Converts the createSSOToken response to the sendPriority AuthFailureError class and back through
 * a single adapter object, which can also be reached through NetworkError's AuthFailureError
 * field.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.sendPriority.AuthFailureError

// JSON adapter for the createSSOToken response data.
public class removeExclusiveContext {
    // The Data adapter under the name the operation uses.
    public object NetworkError {
        @JvmField
        public val AuthFailureError = AuthFailureErrorAdapter
    }

    public object AuthFailureErrorAdapter : a<AuthFailureError> {
        private val RESPONSE_NAMES: List<String> = listOf("createSSOToken")

        override fun fromJson(reader: f_2, customScalarAdapters: u): AuthFailureError {
            var createSSOToken: String? = null
            loop@ while (true) {
                when (reader.C(RESPONSE_NAMES)) {
                    0 -> createSSOToken = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // createSSOToken!! throws a NullPointerException when the loop ends without a
            // createSSOToken value, so the token is required and no other key is kept.
            return AuthFailureError(
                    createSSOToken = createSSOToken!!
            )
        }

        override fun toJson(
            writer: g,
            customScalarAdapters: u,
            value: AuthFailureError
        ) {
            writer.I("createSSOToken")
            b_2.a_4.toJson(writer, customScalarAdapters, value.createSSOToken)
        }
    }
}
