// Stand-in for the MSL library (com.netflix.msl): base of its checked exceptions.
package com.netflix.msl;

public class MslException extends Exception {
    private final NetworkError error;

    public MslException(final NetworkError error, final String details, final Throwable cause) {
        super(error + (details != null ? " " + details : ""), cause);
        this.error = error;
    }

    /** @return the MSL error this exception carries. */
    public final NetworkError getError() {
        return error;
    }
}
