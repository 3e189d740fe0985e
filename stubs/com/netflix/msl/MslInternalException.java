// Stand-in for the MSL library (com.netflix.msl): internal error.
package com.netflix.msl;

public class MslInternalException extends RuntimeException {
    public MslInternalException(final String message) {
        super(message);
    }
}
