package com.netflix.mediaclient.c;

/**
 * Hidden-string helper: gives the class a call site names by three numbers. The names are hidden:
 * every call throws IllegalStateException.
 */
public final class valueOf {
    private valueOf() {
    }

    public static Object JSONException(int a, int b, char c) {
        throw new IllegalStateException("Hidden value: the class named at this site (" + a + ", " + b + ", " + (int) c + ") is hidden");
    }
}
