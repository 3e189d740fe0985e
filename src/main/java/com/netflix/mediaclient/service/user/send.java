/*
 * Clears the shared SSO token by writing a fresh blob to the store the agent repository gives, not
 * by deleting the entry.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

/**
 * The SSO token this device's games share.
 */
public final class send {
    private final Context context;
    private final com.netflix.mediaclient.service.NoConnectionError agentRepository;

    public send(Context context, com.netflix.mediaclient.service.NoConnectionError agentRepository) {
        this.context = context;
        this.agentRepository = agentRepository;
    }

    /** Deletes the shared SSO token; reason tags the log line. */
    public void AuthFailureError(String reason) {
        Log.NetworkError("nf_ssoTokenManager", "deleting sso token: %s", reason);
        NgpStoreApi.NgpSsoStoreBlob blob = new NgpStoreApi.NgpSsoStoreBlob();
        // A null token, with this package as writer and the current time, records who cleared it
        // and when.
        blob.ssoToken = null;
        blob.creationTimeInMs = System.currentTimeMillis();
        blob.writer = context.getPackageName();
        agentRepository.NetworkError().writeSsoStore(blob);
    }
}
