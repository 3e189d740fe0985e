/*
 * Completes a password login after the flow has processed the server response. On failure it logs,
 * emits SignInFailed and forwards the failing status. On success it logs, emits SignInSucceeded,
 * stores the nf_user_status_loggedin flag as true, then reports a fixed status constant to the
 * caller.
 */
package com.netflix.mediaclient.service.user;

import com.netflix.cl.Logger;
import com.netflix.cl.model.event.discrete.game.SignInFailed;
import com.netflix.cl.model.event.discrete.game.SignInSucceeded;
import com.netflix.cl.model.game.AuthType;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;

class PasswordLoginFlowCallback implements NetworkError.NoConnectionError {
    /**
     * The flow is used for its Request_2 log tag and its AuthFailureError service.
     */
    final PasswordLoginFlow flow;
    final PasswordLoginFlow.PasswordLoginCallback callback;

    PasswordLoginFlowCallback(PasswordLoginFlow passwordLoginFlow, PasswordLoginFlow.PasswordLoginCallback passwordLoginCallback) {
        this.flow = passwordLoginFlow;
        this.callback = passwordLoginCallback;
    }

    @Override
    public void JSONException(Status status) {
        Log.NetworkError("nf_userAgent_FlowPwd", "%s LoginPwd sign in failed!", this.flow.Request_2);
        Log.AuthFailureError("nf_userAgent_FlowPwd", "%s notifyPwdLoginFailAndLogCL  %s", this.flow.Request_2, status);
        Logger.INSTANCE.logEvent(new SignInFailed(AuthType.password));
        this.callback.onPasswordLoginComplete(status);
    }

    @Override
    public void NetworkError() {
        Log.AuthFailureError("nf_userAgent_FlowPwd", "%s LoginPwd sign in success!", this.flow.Request_2);
        Log.AuthFailureError("nf_userAgent_FlowPwd", "%s notifyPwdLoginSuccessAndLogCL", this.flow.Request_2);
        Logger.INSTANCE.logEvent(new SignInSucceeded(AuthType.password));
        // The logged-in flag is written before the caller is notified, so the caller already sees
        // it set.
        com.netflix.mediaclient.util.eventAdded.NoConnectionError(this.flow.AuthFailureError.c_(), "nf_user_status_loggedin", true);
        this.callback.onPasswordLoginComplete(com.netflix.mediaclient.android.app.JSONException.NetworkError);
    }
}
