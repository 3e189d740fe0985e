/*
 * Keeps the connection type recorded in the shared Logger.INSTANCE context in step with the
 * device's active network, and sends handled exceptions to that logger as events. It also installs
 * a process-wide handler for uncaught exceptions and reads back a crash report that was stored
 * earlier. Most members are static and act on the singleton logger. Only handleConnectivityChange
 * needs an instance, so callers must construct one to report network changes.
 */
package com.netflix.mediaclient.service.logging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.MobileConnection;
import com.netflix.cl.model.context.WifiConnection;
import com.netflix.cl.model.context.WiredConnection;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.eventAdded;

public final class LoggingHelper {
    private static final String TAG = "nf_log_cl";
    private static final String TAG_EXCEPTION = "nf_log_ex";

    /**
     * Package-private, so only code in this package can create the instance that
     * handleConnectivityChange needs.
     */
    LoggingHelper() {
    }

    public static void logHandledException(Throwable th) {
        try {
            // The throwable is turned into an error labelled "handledException", serialised to a
            // JSON string and sent as one ExceptionOccurred event. If serialisation throws
            // JSONException, the exception is only written to the local log and no event is sent.
            Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.FALSE, ExtCLUtils.toError("handledException", th).toJSONObject().toString()));
        } catch (org.json.JSONException unused) {
            Log.NetworkError(TAG_EXCEPTION, "HandledException", th);
        }
    }

    public static void setUncaughtExceptionReporter(boolean flag, final com.netflix.mediaclient.service.logging.d.NetworkError crashReporter) {
        // The current default handler must be read before it is replaced. Otherwise the crash
        // reporter would be given the new handler instead of the previous one. The value is null
        // if no default handler was set.
        final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public final void uncaughtException(Thread thread, Throwable th) {
                // Each uncaught exception on any thread goes to crashReporter, together with the
                // thread and the previous handler, and the crash reporter decides what happens
                // next.
                crashReporter.NoConnectionError(thread, th, defaultUncaughtExceptionHandler);
            }
        });
    }

    // Reads the stored crash report, if any, and clears it from storage.
    public static com.netflix.android.volley.d.JSONException getCrashReport(Context context) {
        com.netflix.android.volley.d.JSONException crashReport;
        try {
            // A null default means a missing "NF_CrashReport" entry yields null, which is treated
            // as no report.
            String storedReport = eventAdded.ParseError(context, "NF_CrashReport", (String) null);
            Log.AuthFailureError(TAG_EXCEPTION, "Crash report found: %s", storedReport);
            if (storedReport != null) {
                crashReport = new com.netflix.android.volley.d.JSONException(storedReport);
                Log.AuthFailureError(TAG_EXCEPTION, "%s", crashReport);
            } else {
                crashReport = null;
            }
        } catch (Throwable th) {
            Log.NoConnectionError(TAG_EXCEPTION, th, "Failed to create crash report object!");
            crashReport = null;
        }
        // This runs after the try/catch on every path, so it happens whether the report was
        // missing, parsed, or unreadable.
        eventAdded.AuthFailureError(context, "NF_CrashReport");
        return crashReport;
    }

    public static void logHandledExceptionInDebug(String str) {
        Log.NetworkError(TAG_EXCEPTION, "logHandledExceptionWithoutCrashingInDebug %s", str);
        // A new Throwable is created here, so the reported stack trace points at this method
        // rather than at the caller's failure.
        logHandledException(new Throwable(str));
    }

    /**
     * Keeps at most one of the Wired, Wifi and Mobile contexts on the logger. The context matching
     * the active network is added when connected or connecting and removed otherwise, and the
     * other two are always removed. For example, type 1 while connecting adds WifiConnection and
     * removes the Wired and Mobile contexts.
     */
    public final void handleConnectivityChange(Context context) {
        NetworkInfo networkInfo;
        Context applicationContext = context.getApplicationContext();
        Log.NetworkError(TAG, "handleConnectivityChange started");
        // "connectivity" is the Android connectivity service name. A missing manager and a missing
        // active network are both treated as lost connectivity, and all three contexts are
        // removed.
        ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getApplicationContext().getSystemService("connectivity");
        if (connectivityManager != null) {
            networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                Log.AuthFailureError(TAG, "Connectivity manager exist, but no active connection! Connectivity is lost!");
                Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
                Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
                Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
                return;
            }
        } else {
            Log.AuthFailureError(TAG, "Connectivity manager is gone! Connectivity is lost!");
            Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
            Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
            Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
            return;
        }
        boolean connectedOrConnecting = networkInfo.isConnectedOrConnecting();
        int type = networkInfo.getType();
        if (Log.JSONException()) {
            Log.NetworkError(TAG, "handleConnectivityChange:: connected " + connectedOrConnecting + ", type: " + type);
        }
        // Network types: 0 mobile, 1 wifi, 6 wimax (treated as mobile), 9 ethernet.
        if (type != 0 && type != 1 && type != 6) {
            if (type != 9) {
                Log.NetworkError(TAG, "Not supported network type ".concat(String.valueOf(type)));
                return;
            }
            if (connectedOrConnecting) {
                Logger.INSTANCE.addContext(new WiredConnection());
            } else {
                Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
            }
            Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
            Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
            return;
        }
        if (type == 1) {
            if (connectedOrConnecting) {
                Logger.INSTANCE.addContext(new WifiConnection());
            } else {
                Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
            }
            Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
            Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
            return;
        }
        // Only types 0 and 6 reach this point.
        if (connectedOrConnecting) {
            Logger.INSTANCE.addContext(new MobileConnection());
        } else {
            Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
        }
        Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
        Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
    }
}
