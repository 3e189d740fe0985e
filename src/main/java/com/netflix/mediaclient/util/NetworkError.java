package com.netflix.mediaclient.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.media.MediaDrm;
import android.os.Build;
import android.os.Process;

import java.util.UUID;

/**
 * Device and debug helpers. AuthFailureError is the debug flag (from the build, switched off by
 * the host through Request$ResourceLocationType()).
 */
public final class NetworkError {
    public static boolean AuthFailureError = BuildFlags.DEBUG;

    private static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    private static Context appContext;
    private static Boolean requirementsMet;

    private NetworkError() {
    }

    /** Keeps the application context for the device queries. */
    public static void JSONException(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Switches debug behaviour off. */
    public static void Request$ResourceLocationType() {
        AuthFailureError = false;
    }

    /** Kills the app's process, so it starts fresh (e.g. to run an ESN migration). */
    public static void AuthFailureError(Context context) {
        Process.killProcess(Process.myPid());
    }

    /** The device's SDK level. */
    public static int JSONException() {
        return Build.VERSION.SDK_INT;
    }

    /** The device's API level, as text. */
    public static String NoConnectionError() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /** The device's memory level: low, medium or high. */
    public static String ParseError() {
        if (appContext == null) {
            return "unknown";
        }
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return "unknown";
        }
        if (am.isLowRamDevice()) {
            return "low";
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(info);
        return info.totalMem < 4L * 1024 * 1024 * 1024 ? "medium" : "high";
    }

    /** Forgets the result of the last device-requirements check. */
    public static void NetworkError() {
        requirementsMet = null;
    }

    /** Checks the device requirements (Widevine DRM and not a low-RAM device) with this activity. */
    public static void NoConnectionError(Activity activity) {
        JSONException(activity);
        boolean drm;
        try {
            drm = MediaDrm.isCryptoSchemeSupported(WIDEVINE);
        } catch (Throwable t) {
            drm = false;
        }
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        requirementsMet = drm && (am == null || !am.isLowRamDevice());
    }

    /** True when the device meets the requirements (or when they were not checked). */
    public static boolean ServerError() {
        return requirementsMet == null || requirementsMet;
    }
}
