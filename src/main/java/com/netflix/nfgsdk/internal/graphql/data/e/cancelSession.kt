/*
 * Reads and writes the NgpRenewSSOToken reply in two levels. ParseError handles data with its
 * optional renewSSOToken, and OutcomeAdapter handles the outcome. OutcomeAdapter reads __typename
 * first, then, for each matching branch, calls D() on the reader and reads that branch's own
 * names. On writing, each branch field follows __typename in the same object. The names match the
 * removeExclusiveContext selection.
 */
package com.netflix.nfgsdk.internal.graphql.data.e

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.i
import c.b.a.e.t0.f_2
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.b.d.CompactConsolidatedLoggingEnvelopeAdapter
import com.netflix.nfgsdk.internal.graphql.data.init as RenewSsoTokenMutation

/**
 * Response adapters of the NgpRenewSSOToken mutation.
 */
object cancelSession {
    object ParseError : a<RenewSsoTokenMutation.Data> {
        private val names = listOf("renewSSOToken")

        /**
         * A missing renewSSOToken leaves null in the result. Reading stops at the first lookup
         * that does not return 0.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: u): RenewSsoTokenMutation.Data {
            var renewSSOToken: RenewSsoTokenMutation.RenewSSOToken? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> renewSSOToken = b_2.b(b_2.c(OutcomeAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return RenewSsoTokenMutation.Data(renewSSOToken)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: RenewSsoTokenMutation.Data) {
            writer.I("renewSSOToken")
            // The renewSSOToken name is written even for a null value.
            b_2.b(b_2.c(OutcomeAdapter, true)).toJson(writer, customScalarAdapters, value.renewSSOToken)
        }
    }

    // Renewed (with the new token) or not renewed (with a reason), chosen by __typename.
    object OutcomeAdapter : a<RenewSsoTokenMutation.RenewSSOToken> {
        private val names = listOf("__typename")
        /**
         * Each branch has its own names list, so its loop looks up only that branch's field.
         */
        private val renewedNames = listOf("ssoToken")
        private val notRenewedNames = listOf("reason")

        override fun fromJson(reader: f_2, customScalarAdapters: u): RenewSsoTokenMutation.RenewSSOToken {
            var __typename: String? = null
            while (true) {
                when (reader.C(names)) {
                    0 -> __typename = b_2.a_4.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No __typename means IllegalStateException, and no branch is read.
            check(__typename != null) { "__typename was not found" }
            var renewed: RenewSsoTokenMutation.OnSSOTokenRenewed? = null
            // The two checks are independent. Each one that passes calls D() and reads again, and
            // each one that fails leaves its branch null.
            if (i.a(i.c("SSOTokenRenewed"), customScalarAdapters.f(), __typename)) {
                reader.D()
                var ssoToken: String? = null
                while (true) {
                    when (reader.C(renewedNames)) {
                        0 -> ssoToken = b_2.a_4.fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // ssoToken is required in this branch, so a missing one throws
                // NullPointerException.
                renewed = RenewSsoTokenMutation.OnSSOTokenRenewed(ssoToken!!)
            }
            var notRenewed: RenewSsoTokenMutation.OnSSOTokenNotRenewed? = null
            if (i.a(i.c("SSOTokenNotRenewed"), customScalarAdapters.f(), __typename)) {
                reader.D()
                var reason: com.netflix.nfgsdk.internal.graphql.data.b.CompactConsolidatedLoggingEnvelope? = null
                while (true) {
                    when (reader.C(notRenewedNames)) {
                        // reason goes through CompactConsolidatedLoggingEnvelopeAdapter inside
                        // b_2.b, and it stays null if absent.
                        0 -> reason = b_2.b(CompactConsolidatedLoggingEnvelopeAdapter).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                notRenewed = RenewSsoTokenMutation.OnSSOTokenNotRenewed(reason)
            }
            return RenewSsoTokenMutation.RenewSSOToken(__typename, renewed, notRenewed)
        }

        override fun toJson(writer: g, customScalarAdapters: u, value: RenewSsoTokenMutation.RenewSSOToken) {
            writer.I("__typename")
            b_2.a_4.toJson(writer, customScalarAdapters, value.__typename)
            // Only non-null branches write anything, so a value with both branches null writes
            // just __typename.
            value.onSSOTokenRenewed?.let {
                writer.I("ssoToken")
                b_2.a_4.toJson(writer, customScalarAdapters, it.ssoToken)
            }
            // reason may be null here, and its name is still written.
            value.onSSOTokenNotRenewed?.let {
                writer.I("reason")
                b_2.b(CompactConsolidatedLoggingEnvelopeAdapter).toJson(writer, customScalarAdapters, it.reason)
            }
        }
    }
}
