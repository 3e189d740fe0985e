// Stand-in for the maker's Volley fork (com.netflix.android.volley.d): the speed its debug network-speed control keeps to.
package com.netflix.android.volley.d;

public final class AuthFailureError {
    private static volatile long bitsPerSecond;

    private AuthFailureError() {
    }

    /** Sets the speed in bits per second; zero or less means no limit. */
    public static void ParseError(int speedInBitsPerSecond) {
        bitsPerSecond = speedInBitsPerSecond;
    }

    static long bitsPerSecond() {
        return bitsPerSecond;
    }
}
