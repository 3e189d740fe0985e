// Stand-in for the MSL library (com.netflix.msl.client.error): a DRM key failure.
package com.netflix.msl.client.error;

public class KeyRequestFailedException extends Exception {
    public KeyRequestFailedException(final String message) {
        super(message);
    }

    public KeyRequestFailedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
