package com.netflix.mediaclient.service.deviceauth.d;

import android.content.Context;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;

import java.util.EnumMap;
import java.util.Map;

/**
 * The crypto managers of this process, one per provider type.
 */
public final class values {
    private static final String TAG = "nf_cryptoRegistry";
    private static final Map<valueOf, JSONException> managers = new EnumMap<>(valueOf.class);

    private values() {
    }

    /**
     * Creates the DRM crypto manager of the device's provider type once. A device without Widevine
     * throws UnsupportedSchemeException here; otherwise the outcome reaches the callback.
     */
    public static void ParseError(Context context, ParseError errorHandler,
                                  com.netflix.mediaclient.service.deviceauth.AuthFailureError deviceAuthAgent,
                                  com.netflix.mediaclient.android.app.NoConnectionError appState,
                                  JSONException.JSONException_2 callback) throws UnsupportedSchemeException {
        if (!MediaDrm.isCryptoSchemeSupported(com.netflix.mediaclient.e.e.JSONException.AuthFailureError)) {
            throw new UnsupportedSchemeException("Widevine is not supported on this device");
        }
        valueOf type = com.netflix.mediaclient.util.VolleyError.NoConnectionError();
        try {
            synchronized (values.class) {
                if (managers.get(type) == null) {
                    com.netflix.mediaclient.e.e.JSONException drm =
                            com.netflix.mediaclient.e.AuthFailureError.JSONException(com.netflix.mediaclient.e.e.JSONException.AuthFailureError);
                    if (type == valueOf.WIDEVINE_L3) {
                        com.netflix.mediaclient.util.VolleyError.AuthFailureError(drm);
                    }
                    managers.put(type, new AuthFailureError(type, drm));
                }
            }
        } catch (RuntimeException failure) {
            Log.JSONException(TAG, "no crypto manager can be built for %s", type);
            errorHandler.NoConnectionError(com.netflix.mediaclient.service.error.d.AuthFailureError.msl,
                    StatusCode.DRM_FAILURE_CDM_GENERIC_ERROR, failure);
            callback.JSONException(errorHandler.ParseError(failure));
            return;
        }
        callback.AuthFailureError();
    }

    /** The manager of the default provider type, or null while there is none. */
    public static JSONException NetworkError() {
        return ParseError(com.netflix.mediaclient.util.VolleyError.NoConnectionError());
    }

    /** The manager of the given type, or null while there is none. */
    public static synchronized JSONException ParseError(valueOf type) {
        return managers.get(type);
    }
}
