package com.netflix.mediaclient.service.deviceauth;

import com.netflix.mediaclient.service.Agent;

/**
 * The device-auth agent ("deviceAuth"): device type, device id, ESN and DRM identity.
 */
public interface DeviceAuthAgent extends Agent {
    /** How the device is verified (the package's enum, not the inherited Agent.ParseError). */
    com.netflix.mediaclient.service.deviceauth.ParseError send();

    /** The device type. */
    com.netflix.mediaclient.util.Request$ResourceLocationType values();

    /** The device id, or null while none is known. */
    String valueOf();

    /** Stores the device id the server sent. */
    void AuthFailureError(String deviceId);

    /** Stores the SSO token for the other games on this device. */
    void NoConnectionError(String ssoToken);

    /** Whether the ESN has to be migrated. */
    boolean Request();

    /** The ESN and DRM identity of this device. */
    com.netflix.mediaclient.service.deviceauth.b.JSONException Request$ResourceLocationType();
}
