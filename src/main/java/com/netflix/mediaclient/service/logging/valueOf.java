/*
 * Forwards to LoggingHelper under short names: one call logs a handled exception, the other sets
 * the uncaught-exception reporter along with its flag.
 */
package com.netflix.mediaclient.service.logging;

/**
 * {@link LoggingHelper} under its short names.
 */
public final class valueOf {
    private valueOf() {
    }

    public static void JSONException(Throwable th) {
        LoggingHelper.logHandledException(th);
    }

    public static void NetworkError(boolean flag, com.netflix.mediaclient.service.logging.d.NetworkError crashReporter) {
        LoggingHelper.setUncaughtExceptionReporter(flag, crashReporter);
    }
}
