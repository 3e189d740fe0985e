/*
 * Signs a user in with a password and reports the outcome to a PasswordLoginCallback. A user id is
 * read from the registry chain, the temporary profile entry is handled, and a LoginRequest is
 * sent. A usable response goes to the inherited ParseError with a PasswordLoginFlowCallback, which
 * reports the final result. Otherwise the login is retried once; if that also fails, a
 * SignInFailed event is logged and the failing status goes straight to the caller.
 */
package com.netflix.mediaclient.service.user;

import android.os.Handler;

import com.netflix.cl.Logger;
import com.netflix.cl.model.event.discrete.game.SignInFailed;
import com.netflix.cl.model.game.AuthType;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;

final class PasswordLoginFlow extends NetworkError {

    public interface PasswordLoginCallback {
        void onPasswordLoginComplete(Status status);
    }

    PasswordLoginFlow(Handler handler, UserAgentImpl userAgentImpl,
            com.netflix.mediaclient.service.msl.AuthFailureError authFailureError) {
        super(handler, userAgentImpl, authFailureError);
    }

    /**
     * The retryOnFailure flag limits the work to two requests: the first call passes true, and the
     * retry passes false.
     */
    private void attemptLogin(final LoginParams params, final PasswordLoginCallback callback, final boolean retryOnFailure) {
        String userId = this.AuthFailureError.sendPriority().AuthFailureError().AuthFailureError();
        // A user id that is already present is only logged; the login still goes ahead.
        if (userId != null) {
            Log.ParseError("nf_userAgent_FlowPwd", "This should NOT happen, userID exist in MSL registry %s", userId);
        }
        this.AuthFailureError.sendPriority().AuthFailureError().ParseError("TEMP_PROFILE_ID");
        com.netflix.mediaclient.service.user.b.LoginRequest.Callback loginCallback = new com.netflix.mediaclient.service.user.b.LoginRequest.Callback() {

            @Override
            public final void onResult(com.netflix.mediaclient.service.webclient.model.leafs.NetworkError networkError,
                    Status status) {
                // Both conditions must hold, so a success status that comes with a null response
                // is still handled as a failure.
                if (status.NetworkError() && networkError != null) {
                    PasswordLoginFlow passwordLoginFlow = PasswordLoginFlow.this;
                    passwordLoginFlow.ParseError(networkError, new PasswordLoginFlowCallback(passwordLoginFlow, callback));
                } else if (retryOnFailure) {
                    Log.NetworkError("nf_userAgent_FlowPwd", "login failed but trying one more time.");
                    // Passing false makes this the last attempt. If the second request fails too,
                    // the else branch reports that second status, not the first.
                    attemptLogin(params, callback, false);
                } else {
                    Log.JSONException("nf_userAgent_FlowPwd", "login failed with statusCode=" + status.JSONException());
                    Log.AuthFailureError("nf_userAgent_FlowPwd", "%s notifyPwdLoginFailAndLogCL  %s", PasswordLoginFlow.this.Request_2, status);
                    Logger.INSTANCE.logEvent(new SignInFailed(AuthType.password));
                    callback.onPasswordLoginComplete(status);
                }
            }
        };
        // A new request is built for each attempt, using the same params and callback.
        new com.netflix.mediaclient.service.user.b.LoginRequest(this.AuthFailureError.ParseError(), params, loginCallback)
                .login();
    }

    /**
     * Entry point: every login starts with one retry allowed.
     */
    final void loginWithPassword(LoginParams params, PasswordLoginCallback callback) {
        attemptLogin(params, callback, true);
    }
}
