/*
 * Static DRM helpers: report a fixed security level, pass an ESN on for storage under
 * "nf_drm_esn", force the "L3" security level on a media DRM object, and classify ESN migration
 * from device info.
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.mediaclient.Log;

import java.util.UUID;

public final class VolleyError {
    public static final UUID AuthFailureError = com.netflix.mediaclient.e.e.JSONException.AuthFailureError;
    private static String TAG = "nf_MediaDrmUtils";

    public static synchronized com.netflix.mediaclient.service.deviceauth.d.valueOf NoConnectionError() {
        // Returns WIDEVINE_L3 whatever the device.
        return com.netflix.mediaclient.service.deviceauth.d.valueOf.WIDEVINE_L3;
    }

    public static void NoConnectionError(Context context, String esn) {
        eventAdded.NoConnectionError(context, "nf_drm_esn", esn);
    }

    public static void AuthFailureError(com.netflix.mediaclient.e.e.JSONException mediaDrm) {
        // Fails fast before logging or touching the property, so a null object never gets
        // half-configured.
        if (mediaDrm == null) {
            throw new IllegalStateException("MediaDrm is null");
        }
        Log.NetworkError(TAG, "Forcing L3 security level...");
        mediaDrm.JSONException("securityLevel", "L3");
    }

    /**
     * Null info means no migration; migration is reported only when the source ESN is non-null and
     * differs from the target, e.g. "A" to "B", while a null or equal source means none.
     */
    public static com.netflix.mediaclient.service.deviceauth.NoConnectionError NoConnectionError(com.netflix.mediaclient.service.deviceauth.b.JSONException deviceInfo) {
        if (deviceInfo == null) {
            return com.netflix.mediaclient.service.deviceauth.NoConnectionError.NO_ESN_MIGRATION_L3;
        }
        String esnMigrationSource = deviceInfo.valueOf();
        String esnMigrationTarget = deviceInfo.ServerError();
        if (esnMigrationSource != null && !esnMigrationSource.equals(esnMigrationTarget)) {
            return com.netflix.mediaclient.service.deviceauth.NoConnectionError.ESN_MIGRATION_L3_2_L3;
        }
        return com.netflix.mediaclient.service.deviceauth.NoConnectionError.NO_ESN_MIGRATION_L3;
    }
}
