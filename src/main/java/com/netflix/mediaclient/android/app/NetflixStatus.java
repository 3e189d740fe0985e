/*
 * Wraps a non-null StatusCode in the inherited AuthFailureError field and carries a settable
 * message and boolean flag, which the overridden NoConnectionError() and AuthFailureError() return
 * unchanged.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

public class NetflixStatus extends AuthFailureError {
    private String message;
    private boolean parseError;

    public NetflixStatus(StatusCode statusCode) {
        // Null is rejected here, so the code that toString prints is never null.
        if (statusCode == null) {
            throw new IllegalArgumentException("Status code can not be null!");
        }
        AuthFailureError = statusCode;
    }

    public final void AuthFailureError(String s) {
        message = s;
    }

    @Override
    public final boolean AuthFailureError() {
        return parseError;
    }

    @Override
    public final String NoConnectionError() {
        return message;
    }

    public final void ParseError(boolean value) {
        parseError = value;
    }

    @Override
    public String toString() {
        return "NetflixStatus, " + AuthFailureError;
    }
}
