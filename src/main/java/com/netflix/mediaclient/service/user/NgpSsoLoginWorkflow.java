/*
 * Attempts a sign-in from an SSO token held in NGP shared storage and reports the outcome through
 * SsoLoginCallback. execute stores the callback in a field and starts an asynchronous read of the
 * storage blob, whose handler calls onSsoTokenReadFromSharedStorage. If a token is present, a task
 * is built from the token and the app language, and its account data is passed with a login
 * callback to the inherited ParseError method. Otherwise the caller is told to sign in manually.
 * Failures log a SignInFailed event; success logs SignInSucceeded and records the logged-in flag
 * before notifying.
 */
package com.netflix.mediaclient.service.user;

import android.os.Handler;

import com.netflix.cl.Logger;
import com.netflix.cl.model.event.discrete.game.SignInFailed;
import com.netflix.cl.model.event.discrete.game.SignInSucceeded;
import com.netflix.cl.model.game.AuthType;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

/**
 * Performs login using an SSO token read from NGP shared storage, if one is present.
 */
public final class NgpSsoLoginWorkflow extends NetworkError {

    /**
     * Receives the final Status of an attempt; each failure or success path shown reports through
     * it.
     */
    public interface SsoLoginCallback {
        void onSsoLoginComplete(Status status);
    }
    private final NgpStoreApi ngpStoreApi;
    /**
     * Set by execute and read later by the anonymous handlers, so a second execute before the
     * first finishes sends the earlier results to the newer callback.
     */
    SsoLoginCallback callback;

    public NgpSsoLoginWorkflow(Handler handler, UserAgentImpl userAgentImpl,
            com.netflix.mediaclient.service.msl.AuthFailureError mslAgent, NgpStoreApi ngpStoreApi) {
        super(handler, userAgentImpl, mslAgent);
        this.ngpStoreApi = ngpStoreApi;
    }

    public final void execute(SsoLoginCallback callback) {
        Log.AuthFailureError("nf_userAgent_FlowNgpSso", "%s execute:: starting NgpSsoLoginWorkflow", Request_2);
        // Must be stored before the read starts, because every result path reports through this
        // field rather than the parameter.
        this.callback = callback;

        com.netflix.mediaclient.service.deviceauth.Request.AuthFailureError ssoBlobCallback =
                new com.netflix.mediaclient.service.deviceauth.Request.AuthFailureError() {
            @Override
            public void AuthFailureError(NgpStoreApi.NgpSsoStoreBlob ngpSsoStoreBlob) {
                onSsoTokenReadFromSharedStorage(ngpSsoStoreBlob);
            }
        };

        // The blob arrives later through ssoBlobCallback, so execute returns before any result is
        // known.
        com.netflix.mediaclient.service.deviceauth.Request.NetworkError(Request_2,
                ngpStoreApi, ssoBlobCallback);
    }

    private void onSsoTokenReadFromSharedStorage(
            NgpStoreApi.NgpSsoStoreBlob ngpSsoStoreBlob) {
        // A null blob and a blob without a token both take the manual sign-in branch.
        if (ngpSsoStoreBlob != null && ngpSsoStoreBlob.ssoToken != null) {
            Log.AuthFailureError("nf_userAgent_FlowNgpSso", "%s onSsoTokenReadFromSharedStorage:: SSO token found, try consuming it",
                    Request_2);
            String language = AuthFailureError.getCurrentAppLanguage();
            com.netflix.mediaclient.service.user.b.AuthFailureError task = new com.netflix.mediaclient.service.user.b.AuthFailureError(ngpSsoStoreBlob.ssoToken,
                    language, JSONException_3.ParseError(),
                    new com.netflix.mediaclient.service.user.b.AuthFailureError.ParseError() {
                        @Override
                        public void NetworkError(com.netflix.mediaclient.service.webclient.model.leafs.NetworkError accountData) {
                            Log.NetworkError("nf_userAgent_FlowNgpSso",
                                    "onSsoTokenReadFromSharedStorage got account data");
                            // A new login callback is built for each call, and it reports through
                            // the shared callback field.
                            ParseError(accountData, createSSOTokenLoginCallback());
                        }

                        @Override
                        public void NoConnectionError(Status status) {
                            Log.ParseError("nf_userAgent_FlowNgpSso",
                                    "%s can not sign in using SSO token! %s", Request_2, status);
                            Log.JSONException("nf_userAgent_FlowNgpSso", "%s notifyAndLogCLSsoFailed %s", Request_2, status);
                            Logger.INSTANCE.logEvent(new SignInFailed(AuthType.sso));
                            // The caller is notified before ParseError_3 receives
                            // "onNgpSSOLoginFailed", so the caller may react before that call
                            // runs.
                            callback.onSsoLoginComplete(status);
                            ParseError_3.AuthFailureError("onNgpSSOLoginFailed");
                        }
                    });

            // This runs before task.JSONException(), so the "TEMP_PROFILE_ID" value is applied
            // before the task starts.
            AuthFailureError.sendPriority().AuthFailureError().ParseError("TEMP_PROFILE_ID");
            task.JSONException();
        } else {
            Log.ParseError("nf_userAgent_FlowNgpSso",
                    "%s onSsoTokenReadFromSharedStorage:: no sso token in shared storage, user will need to sign in manually!",
                    Request_2);
            // Reports the $values status, which differs from the NetworkError status used on
            // success, so the caller can tell a missing token from a completed sign-in.
            callback.onSsoLoginComplete(com.netflix.mediaclient.android.app.JSONException.$values);
        }
    }

    private NetworkError.NoConnectionError createSSOTokenLoginCallback() {
        return new NetworkError.NoConnectionError() {
            @Override
            public void JSONException(Status status) {
                Log.NetworkError("nf_userAgent_FlowNgpSso",
                        "%s createSSOTokenLoginCallback:: sign in failed. User will need to sign in manually!", Request_2);
                Log.JSONException("nf_userAgent_FlowNgpSso", "%s notifyAndLogCLSsoFailed %s", Request_2, status);
                Logger.INSTANCE.logEvent(new SignInFailed(AuthType.sso));
                callback.onSsoLoginComplete(status);
            }

            @Override
            public void NetworkError() {
                Log.AuthFailureError("nf_userAgent_FlowNgpSso",
                        "%s createSSOTokenLoginCallback:: sign in success! Start profile gate!",
                        Request_2);
                Log.JSONException("nf_userAgent_FlowNgpSso", "%s notifyAndLogCLSsoSuccess", Request_2);
                Logger.INSTANCE.logEvent(new SignInSucceeded(AuthType.sso));
                // The logged-in flag is stored before the caller is notified, so code reacting to
                // the success status sees it already set.
                com.netflix.mediaclient.util.eventAdded.NoConnectionError(AuthFailureError.c_(), "nf_user_status_loggedin", true);
                callback.onSsoLoginComplete(com.netflix.mediaclient.android.app.JSONException.NetworkError);
            }
        };
    }

}
