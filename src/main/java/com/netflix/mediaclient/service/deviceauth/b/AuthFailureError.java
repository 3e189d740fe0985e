/*
 * Derives this device's ESN and returns it with the ESN stored from an earlier start and the raw
 * DRM device id. The ESN joins three parts with hyphens: the device type's enum name, the
 * sanitised manufacturer and model, and the first 16 bytes of the device id's SHA-256 digest as
 * upper-case hex. The DRM identity must be loaded before the call.
 */
package com.netflix.mediaclient.service.deviceauth.b;

import android.content.Context;

import com.netflix.mediaclient.util.eventAdded;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Builds the ESN from the device type, the model and a digest of the DRM device id.
 */
public final class AuthFailureError {
    private final Context context;
    private final com.netflix.mediaclient.util.Request$ResourceLocationType deviceType;
    private final com.netflix.mediaclient.service.deviceauth.d.eventAdded drmIds;

    public AuthFailureError(Context context, com.netflix.mediaclient.util.Request$ResourceLocationType deviceType,
                            com.netflix.mediaclient.service.deviceauth.d.eventAdded drmIds) {
        this.context = context;
        this.deviceType = deviceType;
        this.drmIds = drmIds;
    }

    /** Builds the identity; throws IllegalStateException when the DRM device id was not loaded. */
    public JSONException JSONException() throws NoSuchAlgorithmException {
        byte[] deviceId = drmIds.deviceUniqueId;
        // A null or empty id stops here, before any hashing, so an ESN is only built from a loaded
        // device id.
        if (deviceId == null || deviceId.length == 0) {
            throw new IllegalStateException("DRM device id is not loaded");
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(deviceId);
        StringBuilder hex = new StringBuilder();
        // Only the first 16 of the digest's 32 bytes are kept, giving 32 hex characters; a byte of
        // 0x0a, for example, becomes "0A".
        for (int i = 0; i < 16; i++) {
            hex.append(String.format("%02X", digest[i]));
        }
        String esn = deviceType.name() + "-" + NetworkError.ParseError() + "-" + hex;
        // Reads the stored earlier ESN under the key nf_drm_esn, passing null as the fallback
        // value.
        String previousEsn = eventAdded.ParseError(context, "nf_drm_esn", (String) null);
        return new JSONException(esn, previousEsn, deviceId);
    }
}
