package com.netflix.mediaclient.service.logging.d;

import android.content.Context;

import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.eventAdded;

/**
 * Keeps a report of an uncaught exception in the preferences ("NF_CrashReport", read back and
 * cleared by LoggingHelper.getCrashReport on the next start), then lets the previous handler run.
 */
public final class ParseError implements NetworkError {
    private final Context context;

    public ParseError(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void NoConnectionError(Thread thread, Throwable throwable, Thread.UncaughtExceptionHandler previous) {
        try {
            String report = ExtCLUtils.toError("uncaughtException", throwable).toJSONObject().toString();
            eventAdded.NoConnectionError(context, "NF_CrashReport", report);
            eventAdded.ParseError(context);
        } catch (Throwable t) {
            Log.NoConnectionError("nf_log_ex", t, "Failed to save crash report");
        }
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
