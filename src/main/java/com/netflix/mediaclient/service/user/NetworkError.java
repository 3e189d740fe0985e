package com.netflix.mediaclient.service.user;

import android.os.Handler;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;

import java.util.List;

/**
 * Base of the login workflows: keeps what they share and stores the account a login returned.
 */
abstract class NetworkError {

    /** Outcome of storing the account data. */
    interface NoConnectionError {
        void JSONException(Status status);

        void NetworkError();
    }

    /** The workflow's label in logs. */
    final String Request_2;
    final Handler handler;
    final UserAgentImpl AuthFailureError;
    final com.netflix.mediaclient.service.msl.AuthFailureError JSONException_3;
    final send ParseError_3;

    NetworkError(Handler handler, UserAgentImpl userAgent, com.netflix.mediaclient.service.msl.AuthFailureError mslAgent) {
        this.Request_2 = getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
        this.handler = handler;
        this.AuthFailureError = userAgent;
        this.JSONException_3 = mslAgent;
        this.ParseError_3 = userAgent.getSSOTokenManager();
    }

    /**
     * Stores the profiles and the account holder of a login; a login without profiles fails.
     */
    final void ParseError(com.netflix.mediaclient.service.webclient.model.leafs.NetworkError accountData, NoConnectionError callback) {
        List<UserProfile> profiles = accountData.AuthFailureError();
        if (profiles == null || profiles.isEmpty()) {
            Log.JSONException("nf_userAgent_Flow", "%s account has no profiles", Request_2);
            callback.JSONException(com.netflix.mediaclient.android.app.JSONException.start);
            return;
        }
        UserStateManager userManager = AuthFailureError.sendPriority();
        userManager.onNewLogin(profiles);
        userManager.persistUser(accountData);
        Log.AuthFailureError("nf_userAgent_Flow", "%s account stored, %d profiles", Request_2, profiles.size());
        callback.NetworkError();
    }
}
