// Stand-in for the MSL library (com.netflix.msl.d): entity authentication factory.
package com.netflix.msl.d;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;

public abstract class AuthFailureError {
    private final Request scheme;

    protected AuthFailureError(final Request scheme) {
        this.scheme = scheme;
    }

    /** @return the scheme this factory serves. */
    public final Request NoConnectionError() {
        return scheme;
    }

    /** @return the crypto context of the authenticated entity. */
    public abstract com.netflix.msl.c.values JSONException(com.netflix.msl.i.NoConnectionError ctx, ParseError authdata) throws MslEntityAuthException;

    /** @return the authentication data decoded. */
    public abstract ParseError JSONException(com.netflix.msl.i.NoConnectionError ctx, com.netflix.msl.io.TimeoutError authdata) throws MslEncodingException;
}
