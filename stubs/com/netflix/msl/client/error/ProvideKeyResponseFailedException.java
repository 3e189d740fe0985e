// Stand-in for the MSL library (com.netflix.msl.client.error): a DRM key failure.
package com.netflix.msl.client.error;

public class ProvideKeyResponseFailedException extends Exception {
    public ProvideKeyResponseFailedException(final String message) {
        super(message);
    }

    public ProvideKeyResponseFailedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
