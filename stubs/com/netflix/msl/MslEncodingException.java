// Stand-in for the MSL library (com.netflix.msl): encoding failure.
package com.netflix.msl;

public class MslEncodingException extends MslException {
    public MslEncodingException(final NetworkError error, final String details, final Throwable cause) {
        super(error, details, cause);
    }
}
