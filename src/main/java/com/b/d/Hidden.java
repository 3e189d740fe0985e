package com.b.d;

/**
 * The helpers of this package take part in reading hidden strings. Their values are hidden: every
 * use stops here.
 */
final class Hidden {
    private Hidden() {
    }

    static IllegalStateException hidden(String what) {
        return new IllegalStateException("Hidden value: " + what + " is not available");
    }

    static Object lock(String what) {
        throw hidden(what);
    }
}
