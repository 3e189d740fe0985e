package com.b.d;

/**
 * Hidden-string helper (state of one decoding site). Its values are hidden: any use throws
 * IllegalStateException.
 */
public final class i {
    public static final Object b = Hidden.lock("com.b.d.i");
    public static int a;

    private i() {
    }
}
