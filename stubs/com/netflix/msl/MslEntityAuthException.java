// Stand-in for the MSL library (com.netflix.msl): entity authentication failure.
package com.netflix.msl;

public class MslEntityAuthException extends MslException {
    private com.netflix.msl.d.ParseError entityAuthData;

    public MslEntityAuthException(final NetworkError error, final String details) {
        super(error, details, null);
    }

    /** Attaches the entity authentication data that failed; returns this exception. */
    public final MslEntityAuthException NetworkError(final com.netflix.msl.d.ParseError authdata) {
        this.entityAuthData = authdata;
        return this;
    }

    public final com.netflix.msl.d.ParseError getEntityAuthenticationData() {
        return entityAuthData;
    }
}
