package com.netflix.mediaclient.service.deviceauth.b;

/**
 * The device identity device auth built: the ESN, the ESN used before (if it changed) and the DRM
 * device id.
 */
public final class JSONException {
    private final String esn;
    private final String previousEsn;
    private final byte[] deviceId;

    public JSONException(String esn, String previousEsn, byte[] deviceId) {
        this.esn = esn;
        this.previousEsn = previousEsn;
        this.deviceId = deviceId;
    }

    /** The ESN. */
    public String Request() {
        return esn;
    }

    /** The ESN stored from an earlier start, or null on the first start. */
    public String valueOf() {
        return previousEsn;
    }

    /** The ESN to migrate to. */
    public String ServerError() {
        return esn;
    }

    /** The DRM device id. */
    public byte[] NoConnectionError() {
        return deviceId;
    }

    @Override
    public String toString() {
        return "DeviceAuthResult{esn=" + esn + ", previousEsn=" + previousEsn + "}";
    }
}
