/*
 * Describes the GraphQL mutation that registers a device's push token and app version, along with
 * the typed shape of its reply. The instance's two strings are written out through
 * dumpSession.JSONException. The reply reads into NetworkError holding AuthFailureError, whose
 * infos list holds ParseError entries, each with a success flag. Import aliases let the nested
 * classes be named Data, RegisterPushConsent and Info, as in the query.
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

import com.netflix.nfgsdk.internal.graphql.data.a.start
import com.netflix.nfgsdk.internal.graphql.data.b.getSession
import com.netflix.nfgsdk.internal.graphql.data.e.dumpSession
import com.netflix.nfgsdk.internal.graphql.data.e.reportOnStartSession
import com.netflix.nfgsdk.internal.graphql.data.addContext as NgpRegisterPushConsentMutation
import com.netflix.nfgsdk.internal.graphql.data.addContext.NetworkError as Data
import com.netflix.nfgsdk.internal.graphql.data.addContext.AuthFailureError as RegisterPushConsent
import com.netflix.nfgsdk.internal.graphql.data.addContext.ParseError as Info

class addContext(
    val pushDeviceToken: String,
    val appVersion: String
) : f0<NgpRegisterPushConsentMutation.NetworkError> {
    companion object {
        /**
         * Query text: appVersion fills both appVersion and uiVersion in pushDeviceInfo, and osType
         * is fixed to ANDROID, so only the token and the version vary between calls. Both
         * variables are declared non-null, matching the non-null String properties.
         */
        const val OPERATION_DEFINITION: String = "mutation NgpRegisterPushConsent(\$pushDeviceToken: String!, \$appVersion: String!) { registerPushConsent(register: { pushDeviceInfo: { deviceToken: \$pushDeviceToken osType: ANDROID appVersion: \$appVersion uiVersion: \$appVersion }  } ) { infos { success } } }"
    }

    override fun id(): String = "0c7f529f40e281cb59b138ae6767e5f1c621470a2f6ede086fa39a7a74f824e9"

    override fun document(): String = OPERATION_DEFINITION

    override fun name(): String = "NgpRegisterPushConsent"

    override fun serializeVariables(writer: g, customScalarAdapters: u) {
        // Passes the whole instance, so both strings are written with the given writer and
        // adapters.
        dumpSession.JSONException(writer, customScalarAdapters, this)
    }

    override fun adapter(): a<Data> =
        d(reportOnStartSession.ParseError.NetworkError)

    /**
     * Builds the "data" root field in the same chain as the login mutation, differing only in
     * using start.NoConnectionError() from package a.
     */
    override fun rootField(): CompiledField = l.a("data", getSession.ParseError.NoConnectionError())
            .c(start.NoConnectionError())
            .b()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is NgpRegisterPushConsentMutation) {
            return false
        }
        if (pushDeviceToken != other.pushDeviceToken) {
            return false
        }
        if (appVersion != other.appVersion) {
            return false
        }
        return true
    }

    /**
     * For a pushDeviceToken hash of 5 and an appVersion hash of 7, the result is 31*5+7 = 162.
     */
    override fun hashCode(): Int {
        var res = pushDeviceToken.hashCode()
        res = 31 * res + appVersion.hashCode()
        return res
    }

    override fun toString(): String =
        "NgpRegisterPushConsentMutation(pushDeviceToken=$pushDeviceToken, appVersion=$appVersion)"

    /**
     * registerPushConsent is non-null, so a reading of Data always holds a RegisterPushConsent,
     * even when its infos are missing.
     */
    class NetworkError(val registerPushConsent: RegisterPushConsent) : j0.a {
      fun JSONException() = registerPushConsent
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Data) {
                return false
            }
            if (registerPushConsent != other.registerPushConsent) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = registerPushConsent.hashCode()

        override fun toString(): String = "Data(registerPushConsent=$registerPushConsent)"
    }

    /**
     * Both the list and its entries may be null. A null infos hashes to 0, while an empty list
     * hashes to 1 under the JVM List contract, and a list with one null entry gives 31*1+0 = 31.
     */
    class AuthFailureError(val infos: List<Info?>?) {
      fun NoConnectionError() = infos
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is RegisterPushConsent) {
                return false
            }
            if (infos != other.infos) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = infos?.hashCode() ?: 0

        override fun toString(): String = "RegisterPushConsent(infos=$infos)"
    }

    /**
     * success is nullable; a null hashes to 0, apart from the 1231 and 1237 that Boolean gives
     * true and false.
     */
    class ParseError(val success: Boolean?) {
      fun JSONException() = success
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            } else if (other !is Info) {
                return false
            }
            if (success != other.success) {
                return false
            }
            return true
        }

        override fun hashCode(): Int = success?.hashCode() ?: 0

        override fun toString(): String = "Info(success=$success)"
    }
}
