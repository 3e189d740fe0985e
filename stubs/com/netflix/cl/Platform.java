// Stand-in for the client-logging library's (com.netflix.cl) Platform: what the host gives the logger.
package com.netflix.cl;

public interface Platform {
    long getCurrentTimeInMs();

    ErrorReporter getErrorReporter();

    LocalLogger getLocalLogger();

    interface LocalLogger {
        void debug(String message);

        void debug(String format, Object... args);

        void error(String message);

        void error(String format, Object... args);

        boolean isDebug();
    }

    interface ErrorReporter {
        void logHandledException(String message);

        void logHandledException(String message, Throwable throwable);
    }
}
