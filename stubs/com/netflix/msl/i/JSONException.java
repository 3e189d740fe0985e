// Stand-in for the MSL library (com.netflix.msl.i): Base64 helpers.
package com.netflix.msl.i;

import java.util.Base64;

public final class JSONException {
    private JSONException() {
    }

    /** @return the bytes, Base64 encoded. */
    public static String NetworkError(final byte[] bytes) {
        return bytes == null ? null : Base64.getEncoder().encodeToString(bytes);
    }

    /** @return the Base64 text decoded; throws IllegalArgumentException if it is not Base64. */
    public static byte[] AuthFailureError(final String text) {
        return Base64.getDecoder().decode(text);
    }
}
