// Stand-in for the MSL library (com.netflix.msl.client.error): a DRM key failure.
package com.netflix.msl.client.error;

public class RestoreKeyFailedException extends Exception {
    public RestoreKeyFailedException(final String message) {
        super(message);
    }

    public RestoreKeyFailedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
