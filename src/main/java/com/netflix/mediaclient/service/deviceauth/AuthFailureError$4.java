/*
 * Listener passed to crypto-instance creation in AuthFailureError.initCrypto that turns its three
 * outcomes into agent calls. NoConnectionError only logs a no-op, JSONException(Status) goes to
 * crypto-failure handling, and AuthFailureError leads to the ESN migration decision in onDrmReady.
 */
package com.netflix.mediaclient.service.deviceauth;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;

class AuthFailureError$4 implements com.netflix.mediaclient.service.deviceauth.d.JSONException.JSONException_2 {
    final AuthFailureError agent;
    final long startTime;

    AuthFailureError$4(AuthFailureError agent, long startTime) {
        this.agent = agent;
        this.startTime = startTime;
    }

    @Override
    public void NoConnectionError() {
        Log.NetworkError("nf_deviceAuthAgent", "::init: drmResourceReclaimed:: NOOP");
    }

    @Override
    public void JSONException(Status status) {
        if (Log.JSONException()) {
            // The failure is still forwarded below even when this logging is skipped.
            Log.JSONException("nf_deviceAuthAgent", "::init: Failed to create MSL crypto registry" + status);
        }
        // Null is passed as the exception, so the logged error event carries no throwable details.
        AuthFailureError.handleCryptoFailure(this.agent, status, null);
    }

    @Override
    public void AuthFailureError() {
        // Timing is logged only when Log.JSONException() is true; onDrmReady runs either way.
        if (Log.JSONException()) {
            Log.AuthFailureError("nf_deviceAuthAgent", "DRM manager is ready took=%d", Long.valueOf(System.currentTimeMillis() - this.startTime));
        }
        AuthFailureError.onDrmReady(this.agent);
    }
}
