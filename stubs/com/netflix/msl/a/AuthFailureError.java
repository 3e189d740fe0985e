// Stand-in for the MSL library (com.netflix.msl.a): key request data of a key exchange.
package com.netflix.msl.a;

public abstract class AuthFailureError {
    private final Request$ResourceLocationType scheme;

    protected AuthFailureError(final Request$ResourceLocationType scheme) {
        this.scheme = scheme;
    }

    /** @return the key exchange scheme. */
    public final Request$ResourceLocationType getScheme() {
        return scheme;
    }
}
