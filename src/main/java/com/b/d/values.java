package com.b.d;

/**
 * Hidden-string helper (state and round function of one decoding site). Its values are hidden: any
 * use throws IllegalStateException.
 */
public final class values {
    public static final Object AuthFailureError = new Object();
    public static int JSONException;
    public static int NoConnectionError;
    public static int NetworkError;

    private values() {
    }

    public static void NetworkError(int[] roundKeys) {
        throw Hidden.hidden("com.b.d.values");
    }

    public static int NoConnectionError(int half) {
        throw Hidden.hidden("com.b.d.values");
    }
}
