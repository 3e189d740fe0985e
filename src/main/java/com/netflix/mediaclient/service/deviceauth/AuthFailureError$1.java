/*
 * Callback for a read of the shared device-ID store, created by AuthFailureError.TimeoutError when
 * no deviceId is held. It logs how long the read took and hands the blob to onDeviceIdStoreRead.
 * It copies deviceIdToken into the agent when a token is present, then always calls
 * initCryptoAndReport, whether or not a token was found.
 */
package com.netflix.mediaclient.service.deviceauth;

import com.netflix.mediaclient.Log;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

class AuthFailureError$1 implements Request.ParseError {
    final AuthFailureError agent;
    final long startTime;

    AuthFailureError$1(AuthFailureError agent, long startTime) {
        this.agent = agent;
        this.startTime = startTime;
    }

    @Override
    public void NetworkError(NgpStoreApi.NgpDeviceIdStoreBlob data) {
        // startTime is System.currentTimeMillis() taken just before readDeviceIdStore was called,
        // so this is the wall-clock read time.
        long took = System.currentTimeMillis() - this.startTime;
        Log.AuthFailureError("nf_deviceAuthAgent", "%s ngp_store read done. Took: %d, data: %s", this.agent.packageName, Long.valueOf(took), data);
        AuthFailureError.onDeviceIdStoreRead(this.agent, data);
        // A null blob and a blob without a token are treated alike: deviceId is left untouched and
        // crypto init still follows.
        if (data == null || data.deviceIdToken == null) {
            Log.JSONException("nf_deviceAuthAgent", "%s onDeviceIdFromSharedStorage:: deviceIdToken is NOT found.", this.agent.packageName);
        } else {
            Log.AuthFailureError("nf_deviceAuthAgent", "%s onDeviceIdFromSharedStorage:: deviceIdToken found: %s", this.agent.packageName, data.deviceIdToken);
            this.agent.deviceId = data.deviceIdToken;
        }
        AuthFailureError.initCryptoAndReport(this.agent);
    }
}
