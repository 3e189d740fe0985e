package com.b.d;

/**
 * Hidden-string helper (state of one decoding site). Its values are hidden: any use throws
 * IllegalStateException.
 */
public final class sendPriority {
    public static final Object AuthFailureError = Hidden.lock("com.b.d.sendPriority");
    public static int NetworkError;
    public static char ParseError;

    private sendPriority() {
    }
}
