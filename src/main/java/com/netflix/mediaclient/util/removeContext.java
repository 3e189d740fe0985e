package com.netflix.mediaclient.util;

import android.os.Handler;
import android.os.Looper;

import com.netflix.mediaclient.Log;

/**
 * Main-thread helpers.
 */
public final class removeContext {
    /** A handler on the main thread. */
    public static final Handler ParseError = new Handler(Looper.getMainLooper());

    private removeContext() {
    }

    /** True on the main thread. */
    public static boolean AuthFailureError() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Asserts the main thread: logs a call from another thread, and throws in debug. */
    public static void JSONException() {
        if (!AuthFailureError()) {
            IllegalStateException e = new IllegalStateException("Not on the main thread: " + Thread.currentThread().getName());
            Log.JSONException("nf_threadUtils", e.getMessage());
            if (NetworkError.AuthFailureError) {
                throw e;
            }
        }
    }
}
