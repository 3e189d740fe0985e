package com.netflix.mediaclient.android.app;

/**
 * The fixed statuses of {@link JSONException} under their readable names.
 */
public final class StatusConstants {
    public static final ServerError NETWORK_ERROR = JSONException.NETWORK_ERROR;
    public static final ServerError SERVER_ERROR = JSONException.SERVER_ERROR;

    private StatusConstants() {
    }
}
