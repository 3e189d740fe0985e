// Stand-in for the MSL library (com.netflix.msl.j): user authentication data.
package com.netflix.msl.j;

public abstract class ParseError {
    private final ErrorCode scheme;

    protected ParseError(final ErrorCode scheme) {
        this.scheme = scheme;
    }

    public final ErrorCode getScheme() {
        return scheme;
    }
}
