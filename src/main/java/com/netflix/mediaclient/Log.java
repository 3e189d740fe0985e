package com.netflix.mediaclient;

import java.util.Locale;

/**
 * The SDK's log: routes to android.util.Log. Verbose, debug and info lines are written only with
 * the debug flag (util.NetworkError.AuthFailureError); ParseError() turns every level off.
 * AuthFailureError = verbose, NetworkError = debug, ParseError = info, NoConnectionError = warning,
 * JSONException = error.
 */
public final class Log {
    private static volatile boolean off = false;

    private Log() {
    }

    /** Turns all logging off. */
    public static void ParseError() {
        off = true;
    }

    /** True when debug lines are written. */
    public static boolean JSONException() {
        return !off && com.netflix.mediaclient.util.NetworkError.AuthFailureError;
    }

    /** The stack trace of the throwable as a string; empty for null. */
    public static String ParseError(Throwable t) {
        return android.util.Log.getStackTraceString(t);
    }

    private static String format(String fmt, Object... args) {
        if (fmt == null || args == null || args.length == 0) {
            return fmt;
        }
        try {
            return String.format(Locale.US, fmt, args);
        } catch (RuntimeException e) {
            return fmt;
        }
    }

    /** Writes the line; returns the number of bytes written (0 when the level is off). */
    private static int write(int level, String tag, Throwable t, String msg) {
        if (off) {
            return 0;
        }
        if (level < android.util.Log.WARN && !com.netflix.mediaclient.util.NetworkError.AuthFailureError) {
            return 0;
        }
        String text = msg == null ? "null" : msg;
        if (t != null) {
            text = text + '\n' + android.util.Log.getStackTraceString(t);
        }
        return android.util.Log.println(level, tag, text);
    }

    // verbose
    public static int AuthFailureError(String tag, String msg) {
        return write(android.util.Log.VERBOSE, tag, null, msg);
    }

    public static int AuthFailureError(String tag, String fmt, Object... args) {
        return write(android.util.Log.VERBOSE, tag, null, format(fmt, args));
    }

    public static int AuthFailureError(String tag, Throwable t, String fmt, Object... args) {
        return write(android.util.Log.VERBOSE, tag, t, format(fmt, args));
    }

    // debug
    public static int NetworkError(String tag, String msg) {
        return write(android.util.Log.DEBUG, tag, null, msg);
    }

    public static int NetworkError(String tag, String msg, Throwable t) {
        return write(android.util.Log.DEBUG, tag, t, msg);
    }

    public static int NetworkError(String tag, String fmt, Object... args) {
        return write(android.util.Log.DEBUG, tag, null, format(fmt, args));
    }

    public static int NetworkError(String tag, Throwable t, String fmt, Object... args) {
        return write(android.util.Log.DEBUG, tag, t, format(fmt, args));
    }

    // info
    public static int ParseError(String tag, String msg) {
        return write(android.util.Log.INFO, tag, null, msg);
    }

    public static int ParseError(String tag, String fmt, Object... args) {
        return write(android.util.Log.INFO, tag, null, format(fmt, args));
    }

    // warning
    public static int NoConnectionError(String tag, String msg) {
        return write(android.util.Log.WARN, tag, null, msg);
    }

    public static int NoConnectionError(String tag, Throwable t, String fmt, Object... args) {
        return write(android.util.Log.WARN, tag, t, format(fmt, args));
    }

    // error
    public static int JSONException(String tag, String msg) {
        return write(android.util.Log.ERROR, tag, null, msg);
    }

    public static int JSONException(String tag, String fmt, Object... args) {
        return write(android.util.Log.ERROR, tag, null, format(fmt, args));
    }

    // plain forms
    public static int d(String tag, String msg) {
        return write(android.util.Log.DEBUG, tag, null, msg);
    }

    public static int i(String tag, String msg) {
        return write(android.util.Log.INFO, tag, null, msg);
    }

    public static int e(String tag, String msg) {
        return write(android.util.Log.ERROR, tag, null, msg);
    }
}
