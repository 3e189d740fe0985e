/*
 * Describes a GraphQL mutation that revokes push consent for one device token, with the OS type
 * fixed to ANDROID inside the document. The outer class carries the single token variable and
 * supplies the document, operation name, fixed id, root field and variable writer. Parsing and
 * variable writing are handed to helper objects in the e package. A parsed result nests as
 * NetworkError (Data) holding a non-null JSONException (revokePushConsent), whose nullable list of
 * nullable AuthFailureError entries each carry an optional success flag.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.a
import c.b.a.e.b_2
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.e.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.e.setEventSender
import com.netflix.nfgsdk.internal.graphql.data.start as RevokePushConsentMutation
import com.netflix.nfgsdk.internal.graphql.data.start.NetworkError as Data
import com.netflix.nfgsdk.internal.graphql.data.start.JSONException as RevokePushConsent
import com.netflix.nfgsdk.internal.graphql.data.start.AuthFailureError as Info

/**
 * The token is the only variable, so equality, hashing and toString depend on it alone; toString
 * prints the token in full.
 */
class start(val pushDeviceToken: String) : f0<RevokePushConsentMutation.NetworkError> {
    override fun adapter(): a<Data> {
        return b_2.d(setEventSender.NoConnectionError.AuthFailureError, false, 1, null)
    }

    override fun document(): String {
        // osType is the literal ANDROID in the text, so only the token varies between calls.
        return "mutation NgpRevokePushConsent(\$pushDeviceToken: String!) { revokePushConsent(revoke: { token: \$pushDeviceToken osType: ANDROID } ) { infos { success } } }"
    }

    /**
     * Matches the operation name declared in the document string, not the
     * RevokePushConsentMutation alias used in this file.
     */
    override fun name(): String = "NgpRevokePushConsent"

    override fun id(): String {
        return "5d6801c82ae558fea831281b8f8641126f86c81ed5cc765b3dcd1b794cd671e8"
    }

    // Builds the compiled "data" root field with its selections.
    override fun rootField(): CompiledField {
        val builder = l.a("data", com.netflix.nfgsdk.internal.graphql.data.b.getSession.ParseError.NoConnectionError())
        builder.c(com.netflix.nfgsdk.internal.graphql.data.a.init.NetworkError())
        return builder.b()
    }

    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        // Variable writing goes to flushPriorityEvent.ParseError, with this instance as the source
        // of pushDeviceToken.
        flushPriorityEvent.ParseError(writer, customScalarAdapters, this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RevokePushConsentMutation) {
            return false
        }
        if (this.pushDeviceToken != other.pushDeviceToken) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return pushDeviceToken.hashCode()
    }

    override fun toString(): String {
        return "RevokePushConsentMutation(pushDeviceToken=$pushDeviceToken)"
    }

    companion object {}

    /**
     * revokePushConsent is non-null even though the inner infos list is nullable, so a result
     * without infos still yields a Data object.
     */
    data class NetworkError(
        val revokePushConsent: RevokePushConsent
    ) : j0.a {
      fun AuthFailureError() = revokePushConsent
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (this.revokePushConsent != other.revokePushConsent) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return revokePushConsent.hashCode()
        }

        override fun toString(): String {
            return "Data(revokePushConsent=$revokePushConsent)"
        }
    }

    /**
     * infos is List<Info?>?: the list and each element may be null, so reading success needs two
     * null checks; a null list hashes to 0.
     */
    data class JSONException(
        val infos: List<Info?>?
    ) {
      fun AuthFailureError() = infos
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RevokePushConsent) {
                return false
            }
            if (this.infos != other.infos) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return infos?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "RevokePushConsent(infos=$infos)"
        }
    }

    /**
     * success is a nullable Boolean with three states, true, false and null, and each needs its
     * own handling.
     */
    data class AuthFailureError(
        val success: Boolean?
    ) {
      fun ParseError() = success
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Info) {
                return false
            }
            if (this.success != other.success) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return success?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "Info(success=$success)"
        }
    }
}
