/*
 * Supplies the logging library with its platform hooks: a wall-clock time source, a local logger
 * that writes to the app log, an error reporter that does nothing, and fixed values for schema,
 * source and schema version. Each hook object is created once per instance, and its getter returns
 * that same object on every call.
 */
package com.netflix.mediaclient.service.logging;

import com.netflix.cl.NetflixAppPlatform$NetflixAppPlatformImpl;
import com.netflix.cl.Platform;
import com.netflix.cl.model.LoggingSchema;
import com.netflix.cl.model.LoggingSource;
import com.netflix.mediaclient.Log;

public final class SdkPlatform implements NetflixAppPlatform$NetflixAppPlatformImpl {
    /**
     * Every call is forwarded to the app's Log methods under the single tag
     * "nf_log_clv2_SDKPlatform". isDebug returns a static flag instead of a value held by this
     * object.
     */
    private final Platform.LocalLogger localLogger = new Platform.LocalLogger() {
        @Override
        public final void debug(String str) {
            Log.NetworkError("nf_log_clv2_SDKPlatform", str);
        }

        @Override
        public final void debug(String str, Object... objArr) {
            Log.AuthFailureError("nf_log_clv2_SDKPlatform", str, objArr);
        }

        @Override
        public final void error(String str) {
            Log.JSONException("nf_log_clv2_SDKPlatform", str);
        }

        @Override
        public final void error(String str, Object... objArr) {
            Log.NetworkError("nf_log_clv2_SDKPlatform", str, objArr);
        }

        @Override
        public final boolean isDebug() {
            return com.netflix.mediaclient.util.NetworkError.AuthFailureError;
        }
    };
    // Handled exceptions reported by the logging library are ignored.
    private final Platform.ErrorReporter errorReporter = new Platform.ErrorReporter() {
        @Override
        public final void logHandledException(String str) {
        }

        @Override
        public final void logHandledException(String str, Throwable th) {
        }
    };

    @Override
    public final long getCurrentTimeInMs() {
        // Wall-clock time, so event timestamps move if the device clock is changed.
        return System.currentTimeMillis();
    }

    @Override
    public final Platform.ErrorReporter getErrorReporter() {
        return this.errorReporter;
    }

    @Override
    public final Platform.LocalLogger getLocalLogger() {
        return this.localLogger;
    }

    /**
     * The schema, the source and the schema version are constants, the same for every call and
     * every instance.
     */
    @Override
    public final LoggingSchema getLoggingSchema() {
        return LoggingSchema.netflixApp;
    }

    @Override
    public final LoggingSource getLoggingSource() {
        return LoggingSource.androidGame;
    }

    @Override
    public final String getSchemaVersion() {
        return "4.0.3-1.458.0";
    }

    @Override
    public final void reInit() {
        NoConnectionError.JSONException(com.netflix.mediaclient.service.values.NoConnectionError().JSONException());
    }
}
