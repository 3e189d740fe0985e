// Stand-in for the MSL library (com.netflix.msl): device error codes.
package com.netflix.msl;

public class AuthFailureError extends NetworkError {
    /** The device could not compute its application authentication data. */
    public static final AuthFailureError Device = new AuthFailureError(2001, "Error computing the device application HMAC.");

    protected AuthFailureError(final int code, final String message) {
        super(code, message);
    }
}
