package com.b.d;

/**
 * Hidden-string helper (state and key stream of one decoding site). Its values are hidden: any use
 * throws IllegalStateException.
 */
public final class g {
    public static final Object c = new Object();
    public static int a;
    public static int b;

    private g() {
    }

    public static char[] a(long key, char[] data, int length) {
        throw Hidden.hidden("com.b.d.g");
    }
}
