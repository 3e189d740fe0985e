package com.netflix.mediaclient.service.deviceauth;

import com.netflix.mediaclient.Log;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

/**
 * Reads the device id and SSO token that games on this device share through NgpStoreApi.
 */
public final class Request {

    /** Receives the SSO blob, or null when there is none. */
    public interface AuthFailureError {
        void AuthFailureError(NgpStoreApi.NgpSsoStoreBlob blob);
    }

    /** Receives the device-id blob, or null when there is none. */
    public interface ParseError {
        void NetworkError(NgpStoreApi.NgpDeviceIdStoreBlob blob);
    }

    private Request() {
    }

    /** Reads the SSO store; label tags the log lines. */
    public static void NetworkError(String label, NgpStoreApi storeApi, AuthFailureError callback) {
        Log.NetworkError("nf_ngpStore", "%s reading sso store", label);
        storeApi.readSsoStore(new SsoStoreRead(callback));
    }

    /** Hands the SSO store read to an AuthFailureError callback; only a blob with a token counts. */
    static final class SsoStoreRead implements NgpStoreApi.NoConnectionError<NgpStoreApi.NgpSsoStoreBlob> {
        private final AuthFailureError callback;

        SsoStoreRead(AuthFailureError callback) {
            this.callback = callback;
        }

        @Override
        public boolean isResponseValid(NgpStoreApi.NgpSsoStoreBlob blob) {
            return blob != null && blob.ssoToken != null;
        }

        @Override
        public void onNgpStoreReadDone(NgpStoreApi.NgpSsoStoreBlob blob) {
            callback.AuthFailureError(blob);
        }
    }
}
