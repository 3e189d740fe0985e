/*
 * Defines the NgpLogout GraphQL mutation, which takes no variables and asks for a logout result
 * that is either a success with a message or a failure with a reason. EventSender supplies the
 * document, name, response adapter and root field, and its serializeVariables writes nothing. The
 * response nests as NoConnectionError, the root, holding ParseError, the ngpLogout union, whose
 * two nullable branch fields hold AuthFailureError for success and NetworkError for failure. Every
 * class uses value equality over its fields.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.b_2
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u
import com.netflix.nfgsdk.internal.graphql.data.EventSender.NoConnectionError as Data
import com.netflix.nfgsdk.internal.graphql.data.EventSender.ParseError as NgpLogout
import com.netflix.nfgsdk.internal.graphql.data.EventSender.NetworkError as OnNGPLogoutFailure
import com.netflix.nfgsdk.internal.graphql.data.EventSender.AuthFailureError as OnNGPLogoutSuccess

class EventSender : f0<EventSender.NoConnectionError> {
    override fun adapter(): c.b.a.e.a<Data> {
        // Response parsing is handled by the adapter returned here, not by the data classes below.
        return b_2.d(com.netflix.nfgsdk.internal.graphql.data.e.logEvent.JSONException)
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun rootField(): CompiledField {
        return l
                .a(DATA_FIELD, com.netflix.nfgsdk.internal.graphql.data.b.getSession.ParseError.NoConnectionError())
                .c(com.netflix.nfgsdk.internal.graphql.data.a.eventAdded.NetworkError.NetworkError())
                .b()
    }

    /**
     * Empty because the mutation document declares no variables.
     */
    override fun serializeVariables(writer: g, customScalarAdapters: u) {}

    class NoConnectionError(
            val ngpLogout: NgpLogout?
    ) : j0.a {
      fun JSONException() = ngpLogout
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Data) {
                return false
            }

            if (ngpLogout != other.ngpLogout) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            // A missing ngpLogout hashes to 0 through Kotlin's nullable hashCode.
            return ngpLogout.hashCode()
        }

        override fun toString(): String {
            return "Data(ngpLogout=$ngpLogout)"
        }
    }

    /**
     * The __typename names which union member the server returned; both branch fields are nullable
     * and this class accepts any combination of them.
     */
    class ParseError(
            val __typename: String,
            val ngpLogoutSuccess: OnNGPLogoutSuccess?,
            val ngpLogoutFailure: OnNGPLogoutFailure?
    ) {
      /**
       * onNGPLogoutSuccess and onNGPLogoutFailure are aliases of the constructor fields and are
       * what equals, hashCode and toString read, so both spellings see the same values.
       */
      val onNGPLogoutSuccess get() = ngpLogoutSuccess
      val onNGPLogoutFailure get() = ngpLogoutFailure
      fun JSONException() = __typename
      fun NoConnectionError() = ngpLogoutSuccess
      fun NetworkError() = ngpLogoutFailure
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is NgpLogout) {
                return false
            }

            if (__typename != other.__typename) {
                return false
            }

            if (onNGPLogoutSuccess != other.onNGPLogoutSuccess) {
                return false
            }

            if (onNGPLogoutFailure != other.onNGPLogoutFailure) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            // Null branches contribute 0: with __typename hashing to 3 and both branches null,
            // result goes 3, then 93, then 2883.
            result = 31 * result + onNGPLogoutSuccess.hashCode()
            result = 31 * result + onNGPLogoutFailure.hashCode()
            return result
        }

        override fun toString(): String {
            return "NgpLogout(__typename=$__typename," +
                    " onNGPLogoutSuccess=$onNGPLogoutSuccess," +
                    " onNGPLogoutFailure=$onNGPLogoutFailure)"
        }
    }

    /**
     * Failure branch; NetworkError() returns reason, which together with __typename defines
     * equality.
     */
    class NetworkError(
            val __typename: String,
            val reason: String
    ) {
      fun NetworkError() = reason
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is OnNGPLogoutFailure) {
                return false
            }

            if (__typename != other.__typename) {
                return false
            }

            if (reason != other.reason) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + reason.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPLogoutFailure(__typename=$__typename, reason=$reason)"
        }
    }

    /**
     * Success branch; the GraphQL message field is stored as detail and read through both message
     * and JSONException(), and equality compares it through message.
     */
    class AuthFailureError(

            val __typename: String,

            val detail: String
    ) {
      val message get() = detail
      fun JSONException() = detail
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is OnNGPLogoutSuccess) {
                return false
            }

            if (__typename != other.__typename) {
                return false
            }

            if (message != other.message) {
                return false
            }

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + message.hashCode()
            return result
        }

        override fun toString(): String {
            return "OnNGPLogoutSuccess(__typename=$__typename, message=$message)"
        }
    }

    companion object {
        /**
         * Both inline fragments repeat __typename, so each branch object receives it alongside its
         * own field.
         */
        private const val OPERATION_DOCUMENT = "mutation NgpLogout { ngpLogout { __typename " +
                "... on NGPLogoutSuccess { __typename message } " +
                "... on NGPLogoutFailure { __typename reason } } }"

        private const val OPERATION_ID = ""

        private const val OPERATION_NAME = "NgpLogout"

        private const val DATA_FIELD = "data"
    }
}
