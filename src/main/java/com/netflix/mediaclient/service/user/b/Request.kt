/*
 * Translates failure reasons from the server into NetflixStatus values for callbacks. Each method
 * maps a reason to a StatusCode; string reasons must match exactly, including case, or they fall
 * back to a generic code. Three of the methods then attach an optional message to the status. The
 * object holds no state, so the methods can be called in any order.
 */
package com.netflix.mediaclient.service.user.b

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.nfgsdk.internal.graphql.data.b.ContextType
import com.netflix.nfgsdk.internal.graphql.data.logPriorityEvent

object Request {

    /**
     * @param reason profile switch failure reason
     * @param failure error details whose message, if any, is attached to the status
     * @return A Status to send to the callback upon failure.
     */
    @JvmStatic
    fun contextStatus(reason: ContextType, failure: logPriorityEvent.JSONException?): NetflixStatus {
        // The when has no else branch, so it must list every ContextType value to compile; adding
        // a value to ContextType means adding a branch here.
        val status: NetflixStatus = when (reason) {
            ContextType.PASSPORT_NOT_AVAILABLE -> NetflixStatus(StatusCode.PASSPORT_NOT_AVAILABLE)
            ContextType.PASSPORT_INVALID -> NetflixStatus(StatusCode.PASSPORT_INVALID)
            ContextType.PROFILE_ACCESS_PIN_NOT_SUPPLIED -> NetflixStatus(StatusCode.PROFILE_ACCESS_PIN_NOT_SUPPLIED)
            ContextType.PROFILE_ACCESS_PIN_INCORRECT -> NetflixStatus(StatusCode.PROFILE_ACCESS_PIN_INCORRECT)
            ContextType.UNEXPECTED_INTERNAL_FAILURE -> NetflixStatus(StatusCode.UNEXPECTED_INTERNAL_FAILURE)
            ContextType.FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER -> NetflixStatus(StatusCode.FAILED_TO_SET_PASSPORT_IN_RESPONSE_HEADER)
            ContextType.CUSTOMER_LOOKUP_FAILURE -> NetflixStatus(StatusCode.CUSTOMER_LOOKUP_FAILURE)
            ContextType.CUSTOMER_NOT_FOUND -> NetflixStatus(StatusCode.CUSTOMER_NOT_FOUND)
            ContextType.GAMER_ID_CREATION_FAILURE -> NetflixStatus(StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE)
            ContextType.GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD -> NetflixStatus(StatusCode.GAMER_PROFILE_GUID_MISSING_IN_SUBSCRIBER_RECORD)
            ContextType.AUTHORIZATION_FAILURE -> NetflixStatus(StatusCode.NGP_PROFILE_SWITCH_AUTHENTICATION_ERROR)
            ContextType.PROFILE_NOT_MATURE_ENOUGH -> NetflixStatus(StatusCode.SWITCH_PROFILE_NOT_MATURE_ENOUGH)
            // These three reasons share the generic profile-switch failure code, so callers cannot
            // tell them apart by status.
            ContextType.PROFILE_ACCCESS_PIN_INCORRECT,
            ContextType.FAILED_TO_CREATE_GAMER_ACCESS_TOKEN,
            ContextType.UNKNOWN__ -> NetflixStatus(StatusCode.MSL_SWITCH_PROFILE_FAILED)
            ContextType.PROFILE_DELETED -> NetflixStatus(StatusCode.SWITCH_PROFILE_DELETED)
        }
        // The message is attached only when both failure and its NoConnectionError() value are
        // non-null; otherwise the status is returned as built. For example, CUSTOMER_NOT_FOUND
        // with a failure whose NoConnectionError() returns "x" yields a CUSTOMER_NOT_FOUND status
        // that receives AuthFailureError("x") and ParseError(true).
        failure?.let { error ->
            error.NoConnectionError()?.let {
                status.AuthFailureError(it)
                status.ParseError(true)
            }
        }

        return status
    }

    /**
     * @param reason Failure Reason
     * @return A Status to send to the callback upon failure.
     */
    @JvmStatic
    fun renewTokenStatus(reason : String): NetflixStatus =
            when (reason) {
                "TOKEN_INVALID" -> NetflixStatus(StatusCode.RENEW_SSO_TOKEN_INVALID)
                "TOKEN_ACTIVE" -> NetflixStatus(StatusCode.RENEW_SSO_TOKEN_ACTIVE)
                else -> NetflixStatus(StatusCode.RENEW_SSO_TOKEN_FAILURE)
            }

    /**
     * @param limitReason  limit reason
     * @param message      message attached to the status
     *
     * @return Status to send to callback on failure
     */
    fun limitStatus(limitReason: String?, message: String?): NetflixStatus {
        // A null limitReason falls to the else branch, as does any unlisted or differently cased
        // string; for example "tokens_exceeded" gives NGP_LIMIT_ERROR_UNKNOWN_ACTION.
        val status: NetflixStatus = when (limitReason) {
            "ONLINE_SLOTS_EXCEEDED" -> NetflixStatus(StatusCode.NGP_LIMIT_ONLINE_SLOTS_EXCEEDED)
            "TOKENS_EXCEEDED" -> NetflixStatus(StatusCode.NGP_LIMIT_TOKENS_EXCEEDED)
            "NO_SLOTS_AVAILABLE" -> NetflixStatus(StatusCode.NGP_LIMIT_NO_SLOTS_AVAILABLE)
            else -> NetflixStatus(StatusCode.NGP_LIMIT_ERROR_UNKNOWN_ACTION)
        }
        // Handles the message the same way as contextStatus: a null message leaves the status
        // unchanged.
        message?.let {
            status.AuthFailureError(it)
            status.ParseError(true)
        }

        return status
    }

    /**
     * @param limitAction  access limit action
     * @param message      message attached to the status
     *
     * @return Status to send to callback on failure
     */
    fun limitActionStatus(limitAction: String, message: String?): NetflixStatus {
        // limitAction is non-null, unlike limitReason above; any unlisted value, such as "LOGOUT",
        // maps to NGP_ACCESS_DENIED_UNKNOWN_ACTION.
        val status: NetflixStatus = when (limitAction) {
            "LOGOUT_SUGGESTED" -> NetflixStatus(StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED)
            "APP_UPDATE_REQUIRED" -> NetflixStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED)
            "FORCE_LOGOUT" -> NetflixStatus(StatusCode.NGP_ACCESS_FORCE_LOGOUT)
            "PROFILE_RESELECTION_REQUIRED" -> NetflixStatus(StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED)
            else -> NetflixStatus(StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION)
        }
        // With a message, both calls run in this order; without one, the status from the when is
        // returned untouched.
        message?.let {
            status.AuthFailureError(it)
            status.ParseError(true)
        }

        return status
    }
}
