package com.netflix.mediaclient.service.deviceauth.b;

import android.os.Build;

/**
 * The device model as it goes into the ESN and the logs.
 */
public final class NetworkError {
    private NetworkError() {
    }

    /** Manufacturer and model, upper case, with every character other than A-Z and 0-9 as '_'. */
    public static String ParseError() {
        String model = (Build.MANUFACTURER + "_" + Build.MODEL).toUpperCase(java.util.Locale.ROOT);
        return model.replaceAll("[^A-Z0-9]", "_");
    }
}
