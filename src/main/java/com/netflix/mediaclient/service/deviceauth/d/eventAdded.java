package com.netflix.mediaclient.service.deviceauth.d;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.Log;

/**
 * The DRM identity of this device: system id and device unique id, read from MediaDrm.
 */
public final class eventAdded {
    private final valueOf cryptoType;
    /** The DRM system id; null until loaded. */
    public String JSONException_3;
    /** The DRM device unique id; null until loaded. */
    public byte[] deviceUniqueId;

    public eventAdded(valueOf cryptoType) {
        this.cryptoType = cryptoType;
    }

    public valueOf getCryptoType() {
        return cryptoType;
    }

    /**
     * Loads the ids. Throws UnsupportedSchemeException when the device has no Widevine DRM.
     *
     * @return true when both ids were read
     */
    public boolean AuthFailureError() throws UnsupportedSchemeException {
        if (!MediaDrm.isCryptoSchemeSupported(com.netflix.mediaclient.e.e.JSONException.AuthFailureError)) {
            throw new UnsupportedSchemeException("Widevine is not supported on this device");
        }
        com.netflix.mediaclient.e.e.JSONException mediaDrm =
                com.netflix.mediaclient.e.AuthFailureError.JSONException(com.netflix.mediaclient.e.e.JSONException.AuthFailureError);
        try {
            if (cryptoType == valueOf.WIDEVINE_L3) {
                com.netflix.mediaclient.util.VolleyError.AuthFailureError(mediaDrm);
            }
            JSONException_3 = mediaDrm.NetworkError("systemId");
            deviceUniqueId = mediaDrm.AuthFailureError("deviceUniqueId");
        } finally {
            mediaDrm.AuthFailureError();
        }
        Log.AuthFailureError("nf_drmIds", "systemId: %s", JSONException_3);
        return JSONException_3 != null && deviceUniqueId != null && deviceUniqueId.length > 0;
    }
}
