package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Package information of the hosting app.
 */
public final class ParseError {
    private ParseError() {
    }

    private static PackageInfo info(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /** When the app was first installed (ms), or -1 if unknown. */
    public static long NoConnectionError(Context context) {
        PackageInfo info = info(context);
        return info != null ? info.firstInstallTime : -1L;
    }

    /** When the app was last updated (ms), or -1 if unknown. */
    public static long NetworkError(Context context) {
        PackageInfo info = info(context);
        return info != null ? info.lastUpdateTime : -1L;
    }

    /** The app's version name, or "" if unknown. */
    public static String ParseError(Context context) {
        PackageInfo info = info(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /** The app's version code, as text, or "" if unknown. */
    public static String AuthFailureError(Context context) {
        PackageInfo info = info(context);
        if (info == null) {
            return "";
        }
        return String.valueOf(android.os.Build.VERSION.SDK_INT >= 28 ? info.getLongVersionCode() : info.versionCode);
    }

    /** The SDK's version. */
    public static String JSONException() {
        return "0.12.1+426.22f913e8";
    }

    /** The intent that starts the app's launcher activity, or null. */
    public static Intent JSONException(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** The bytes as lower-case hex. */
    public static String NoConnectionError(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
