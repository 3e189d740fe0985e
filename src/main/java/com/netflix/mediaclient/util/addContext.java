/*
 * String helpers: US-locale formatting, blank checks, whitespace replacement, null-safe equality,
 * HTML parsing chosen by API level and UTF-8 decoding.
 */
package com.netflix.mediaclient.util;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.nio.charset.Charset;
import java.util.Locale;

public final class addContext {
    public static final String NetworkError = System.getProperty("line.separator");
    private static Charset UTF8 = Charset.forName("UTF-8");

    public static String NoConnectionError(String format, Object... arguments) {
        // With no arguments the format string comes back untouched, so a literal "%" is not parsed
        // as a format specifier.
        if (arguments == null || arguments.length <= 0) {
            return format;
        }
        // Locale.US keeps number output fixed, e.g. "%.1f" with 1.5 gives "1.5" even where the
        // default locale uses a comma.
        return String.format(Locale.US, format, arguments);
    }

    /**
     * True for null, empty or whitespace-only input.
     */
    public static boolean ParseError(String str) {
        boolean blank = true;
        if (str != null) {
            if (!"".equals(str.trim())) {
                blank = false;
            }
        }
        return blank;
    }

    public static boolean JSONException(String str) {
        return !ParseError(str);
    }

    public static String AuthFailureError(String str, String replacement) {
        if (str == null) {
            return "";
        }
        // Trims first, then replaces each whitespace character, not each run: " a  b " with "_"
        // gives "a__b".
        return str.trim().replaceAll("\\s", replacement);
    }

    public static String NetworkError(String str, String replacement, boolean ignored) {
        if (str == null) {
            return "";
        }
        // No trim here: " a b " with "_" gives "_a_b_".
        return str.replaceAll("\\s", replacement);
    }

    public static Spanned NetworkError(String html) {
        if (html == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            // Flag 0 is the legacy parsing mode, matching what the one-argument call does on older
            // releases.
            return Html.fromHtml(html, 0);
        }
        return Html.fromHtml(html);
    }

    public static boolean JSONException(String str1, String str2) {
        // Both null counts as equal.
        if (str1 == null) {
            return str2 == null;
        } else {
            return str1.equals(str2);
        }
    }

    public static String ParseError(byte[] bytes) {
        // Always UTF-8, never the platform default charset.
        return new String(bytes, UTF8);
    }
}
