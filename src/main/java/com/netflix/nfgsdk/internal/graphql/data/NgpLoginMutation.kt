/*
 * Describes one GraphQL login mutation and the typed shape of its reply. An instance carries the
 * three variables, and id, document and name return a fixed identifier, the query text and the
 * operation name. serializeVariables hands the instance to shouldSample.NetworkError for writing,
 * while adapter and rootField supply the objects used to read the reply into the nested classes.
 * The reply nests as NetworkError holding JSONException, which holds either a ResourceLocationType
 * with its AuthFailureError account or a NoConnectionError. The import aliases give these classes
 * the query's names, so a check such as other !is Data tests the same class as NetworkError.
 */
package com.netflix.nfgsdk.internal.graphql.data

import c.b.a.e.a
import c.b.a.e.d
import c.b.a.e.f0
import c.b.a.e.j0
import c.b.a.e.l
import com.apollographql.apollo3.api.CompiledField
import c.b.a.e.t0.g
import c.b.a.e.u

import com.netflix.nfgsdk.internal.graphql.data.a.TimeoutError
import com.netflix.nfgsdk.internal.graphql.data.b.AuthFailureError
import com.netflix.nfgsdk.internal.graphql.data.b.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.b.getSession
import com.netflix.nfgsdk.internal.graphql.data.b.removeExclusiveContext
import com.netflix.nfgsdk.internal.graphql.data.b.start
import com.netflix.nfgsdk.internal.graphql.data.e.removeIfExclusiveContext
import com.netflix.nfgsdk.internal.graphql.data.e.shouldSample
import com.netflix.nfgsdk.internal.graphql.data.fragment.NetworkError
import com.netflix.nfgsdk.internal.graphql.data.VolleyError as NgpLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.VolleyError.NetworkError as Data
import com.netflix.nfgsdk.internal.graphql.data.VolleyError.JSONException as NgpLogin
import com.netflix.nfgsdk.internal.graphql.data.VolleyError.ResourceLocationType as OnLoginSuccess
import com.netflix.nfgsdk.internal.graphql.data.VolleyError.AuthFailureError as Account
import com.netflix.nfgsdk.internal.graphql.data.VolleyError.NoConnectionError as OnLoginFailure

/**
 * Holds the mutation's variables: credentials and avatarDimension are non-null, matching the ! on
 * $credentials and $avatarDimension in the query, while recaptchaResult may be null because
 * $recaptchaResult is declared optional.
 */
class VolleyError(
    val credentials: removeExclusiveContext,
    val recaptchaResult: com.netflix.nfgsdk.internal.graphql.data.b.AuthFailureError?,
    val avatarDimension: EngagementState
) : f0<NgpLoginMutation.NetworkError> {
  fun NetworkError() = credentials
  fun ParseError() = recaptchaResult
  fun NoConnectionError() = avatarDimension
    companion object {
        /**
         * Query text returned by document(). The reply to ngpLogin is told apart by __typename:
         * LoginSuccess returns the account through the accountFields fragment, and LoginFailure
         * returns cause. $avatarDimension is used only inside profileFields to size each profile's
         * avatar URL, yet it must be supplied because it is declared non-null. Both fragments
         * follow the operation, so the text is self-contained.
         */
        const val OPERATION_DEFINITION: String = "mutation NgpLogin(\$credentials: LoginCredentials!, \$recaptchaResult: AcquisitionRecaptchaResult, \$avatarDimension: ProfileAvatarDimension!) { ngpLogin(credentials: \$credentials, recaptchaResult: \$recaptchaResult) { __typename ... on LoginSuccess { account { __typename ...accountFields } } ... on LoginFailure { cause __typename } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage avatar(dimension: \$avatarDimension) { url } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } }  fragment accountFields on Account { ownerGuid profiles { __typename ...profileFields } }"
    }

    /**
     * Constant identifier that does not depend on the variables, so every instance returns the
     * same value.
     */
    override fun id(): String = "a5a976c25fc584f17cc9ef9a4a6aee0558bcc4ede045766a3789b31332db7a33"

    override fun document(): String = OPERATION_DEFINITION

    override fun name(): String = "NgpLogin"

    /**
     * Passes the whole instance, so shouldSample.NetworkError can read all three variables through
     * the given writer and adapters.
     */
    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        shouldSample.NetworkError(writer, customScalarAdapters, this)
    }

    /**
     * Supplies the reader for the reply's Data type, built by passing
     * removeIfExclusiveContext.AuthFailureError.NoConnectionError to d.
     */
    override fun adapter(): a<Data> =
        d(removeIfExclusiveContext.AuthFailureError.NoConnectionError)

    /**
     * The root field is named "data", the key under which a GraphQL reply's fields arrive, and it
     * is chained through l with getSession.ParseError.NoConnectionError() and
     * TimeoutError.NoConnectionError().
     */
    override fun rootField(): CompiledField = l.a("data", getSession.ParseError.NoConnectionError())
            .c(TimeoutError.NoConnectionError())
            .b()

    /**
     * Value equality over the three variables, so mutations built from equal inputs compare equal
     * and agree with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is NgpLoginMutation) {
            return false
        }
        if (credentials != other.credentials) {
            return false
        }
        if (recaptchaResult != other.recaptchaResult) {
            return false
        }
        if (avatarDimension !== other.avatarDimension) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the field hashes with the factor 31 and wraps on Int overflow: for hashes 1, 2
        // and 3 the result is 31*(31*1+2)+3 = 1026. A null recaptchaResult hashes to 0 through
        // Kotlin's nullable hashCode, which is consistent with equals treating two nulls as equal.
        var res = credentials.hashCode()
        res = 31 * res + recaptchaResult.hashCode()
        res = 31 * res + avatarDimension.hashCode()
        return res
    }

    override fun toString(): String =
        "NgpLoginMutation(credentials=$credentials, recaptchaResult=$recaptchaResult," +
            " avatarDimension=$avatarDimension)"

    /**
     * Top of the reply; ngpLogin is nullable, so a reply lacking that field still yields a Data
     * value.
     */
    class NetworkError(val ngpLogin: NgpLogin?) : j0.a {
      fun ParseError() = ngpLogin
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Data) {
                return false
            }
            if (ngpLogin != other.ngpLogin) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = ngpLogin?.hashCode() ?: 0

        override fun toString(): String = "Data(ngpLogin=$ngpLogin)"
    }

    /**
     * Maps the union returned by ngpLogin. __typename names the concrete type, and onLoginSuccess
     * and onLoginFailure mirror the query's two inline fragments. Both are nullable because a
     * reply of one type carries only the fields of its matching fragment.
     */
    class JSONException(
        val __typename: String,
        val onLoginSuccess: OnLoginSuccess?,
        val onLoginFailure: OnLoginFailure?
    ) {
      fun AuthFailureError() = __typename
      fun ParseError() = onLoginSuccess
      fun NetworkError() = onLoginFailure
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is NgpLogin) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (onLoginSuccess != other.onLoginSuccess) {
                return false
            }
            if (onLoginFailure != other.onLoginFailure) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var res = __typename.hashCode()
            res = 31 * res + (onLoginSuccess?.hashCode() ?: 0)
            res = 31 * res + (onLoginFailure?.hashCode() ?: 0)
            return res
        }

        override fun toString(): String =
            "NgpLogin(__typename=$__typename, onLoginSuccess=$onLoginSuccess," +
                " onLoginFailure=$onLoginFailure)"
    }

    class ResourceLocationType(val account: Account) {
      fun NoConnectionError() = account
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is OnLoginSuccess) {
                return false
            }
            if (account != other.account) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = account.hashCode()

        override fun toString(): String = "OnLoginSuccess(account=$account)"
    }

    /**
     * Account object with its own __typename, as requested inside account, and accountFields
     * holding the accountFields fragment: ownerGuid and the profiles list.
     */
    class AuthFailureError(
        val __typename: String,
        val accountFields: com.netflix.nfgsdk.internal.graphql.data.fragment.NetworkError
    ) {
      fun JSONException() = __typename
      fun ParseError() = accountFields
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Account) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            if (accountFields != other.accountFields) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var res = __typename.hashCode()
            res = 31 * res + accountFields.hashCode()
            return res
        }

        override fun toString(): String = "Account(__typename=$__typename, accountFields=$accountFields)"
    }

    /**
     * Failure branch: cause holds the query's cause field, and __typename is kept as returned.
     */
    class NoConnectionError(
        val cause: start,
        val __typename: String
    ) {
      fun JSONException() = cause
      fun NetworkError() = __typename
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is OnLoginFailure) {
                return false
            }
            if (cause !== other.cause) {
                return false
            }
            if (__typename != other.__typename) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var res = cause.hashCode()
            res = 31 * res + __typename.hashCode()
            return res
        }

        override fun toString(): String = "OnLoginFailure(cause=$cause, __typename=$__typename)"
    }
}
