/*
 * Detects the kind of device: TV mode, Chrome OS app support, a missing default display, tablet
 * size, Amazon smart display and total memory. The tablet, smart display and memory results are
 * cached in static fields that start at -1 for unknown. The tablet and smart display caches hold 1
 * for true and 0 for false. A non-null overrideType replaces both of those answers on every call.
 * The tablet check consults the TV, ARC, display and smart display checks before measuring the
 * screen.
 */
package com.netflix.mediaclient.util;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public final class reinitForVppa {
    private static AtomicLong totalMemCache;
    private static int tabletCache;
    private static int smartDisplayCache;
    /**
     * When non-null, decides the tablet and smart display answers and rewrites their caches on
     * each call.
     */
    private static Request$ResourceLocationType overrideType;

    public static boolean NoConnectionError(Context context) {
        // Mode type 4 is the television UI mode.
        return ((UiModeManager) context.getSystemService("uimode")).getCurrentModeType() == 4;
    }

    public static boolean NetworkError() {
        return true;
    }

    public static boolean JSONException(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            // The "org.chromium.arc" feature marks Android apps running on Chrome OS; a null
            // package manager gives false.
            return packageManager.hasSystemFeature("org.chromium.arc");
        }
        return false;
    }

    public static boolean NetworkError(Context context) {
        // Display id 0 is the default display; true when it cannot be found.
        return ((DisplayManager) context.getSystemService("display")).getDisplay(0) == null;
    }

    public static boolean ParseError(Context context) {
        if (overrideType != null) {
            tabletCache = overrideType == Request$ResourceLocationType.TABLET ? 1 : 0;
            return tabletCache == 1;
        } else if (tabletCache < 0) {
            boolean forceTablet = false;
            // Any of these forces tablet without measuring; the checks short-circuit left to
            // right.
            if (JSONException(context) || NoConnectionError(context) || NetworkError(context) || AuthFailureError(context)) {
                forceTablet = true;
            } else {
                Display display;
                WindowManager wm = (WindowManager) context.getSystemService("window");
                if (wm != null) {
                    display = wm.getDefaultDisplay();
                } else {
                    display = null;
                }
                boolean isTablet = false;
                if (display != null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    // Real metrics include the area covered by system bars, e.g. 1200x1920 px at
                    // density 2.0 is 600x960 dp, min 600, so tablet; 1080x1920 at 3.0 gives 360,
                    // not tablet.
                    display.getRealMetrics(metrics);
                    // A smallest width of at least 600dp counts as a tablet
                    isTablet = 600.0f <= Math.min(metrics.widthPixels / metrics.density, metrics.heightPixels / metrics.density);
                }
                if (isTablet) {
                    tabletCache = 1;
                } else {
                    tabletCache = 0;
                }
            }
            if (forceTablet) {
                // The forced path skips measurement and leaves the cache at -1 until set here.
                tabletCache = 1;
            }
            return tabletCache == 1;
        } else {
            return tabletCache == 1;
        }
    }

    public static boolean JSONException() {
        // Lowercasing with Locale.US makes the check case-insensitive and independent of the
        // default locale.
        return Build.MANUFACTURER.toLowerCase(Locale.US).contains("amazon");
    }

    private static boolean isAmazonSmartDisplayModel() {
        String model = Build.MODEL;
        if (model != null) {
            // True only for these five model strings; a null model gives false.
            switch (model) {
                case "AEOBP":
                case "AEOCH":
                case "AEOCW":
                case "AEOKN":
                case "AEOTA":
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    private static boolean isAmazonSmartDisplay(Context context) {
        // The manufacturer match here is exact and case-sensitive, unlike the Amazon check above;
        // mode type 2 is the desk UI mode.
        if ("Amazon".equals(Build.MANUFACTURER) && isAmazonSmartDisplayModel()) {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService("uimode");
            if (uiModeManager != null && uiModeManager.getCurrentModeType() == 2) {
                return true;
            }
        }
        return false;
    }

    public static boolean AuthFailureError(Context context) {
        boolean smartDisplay;
        // Same precedence as the tablet check: an override wins and rewrites the cache, otherwise
        // the first detection is kept.
        if (overrideType != null) {
            smartDisplay = overrideType == Request$ResourceLocationType.SMART_DISPLAY;
            smartDisplayCache = smartDisplay ? 1 : 0;
        } else if (smartDisplayCache < 0) {
            smartDisplay = isAmazonSmartDisplay(context);
            smartDisplayCache = smartDisplay ? 1 : 0;
        }
        return smartDisplayCache == 1;
    }

    public static long values(Context context) {
        // -1 marks memory not yet read; the first call queries ActivityManager and stores the
        // total in bytes.
        if (totalMemCache.get() == -1L) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            totalMemCache.set(memoryInfo.totalMem);
        }
        // Bytes to megabytes
        return totalMemCache.get() / 1048576L;
    }

    static {
        // Sentinels read by the checks above to know a value has not been computed yet.
        totalMemCache = new AtomicLong(-1);
        tabletCache = -1;
        smartDisplayCache = -1;
    }
}
