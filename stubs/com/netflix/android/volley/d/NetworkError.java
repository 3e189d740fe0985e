// Stand-in for the maker's Volley fork (com.netflix.android.volley.d): the switch of its debug network-speed control.
package com.netflix.android.volley.d;

public final class NetworkError {
    private static volatile boolean enabled;

    private NetworkError() {
    }

    /** Turns the speed control on: responses read through the fork's HTTP stack keep to the set speed. */
    public static void NoConnectionError() {
        enabled = true;
    }

    static boolean isEnabled() {
        return enabled;
    }
}
