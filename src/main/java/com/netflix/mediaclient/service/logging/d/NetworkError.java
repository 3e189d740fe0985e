package com.netflix.mediaclient.service.logging.d;

/**
 * Handles an uncaught exception, then hands it on to the previous handler.
 */
public interface NetworkError {
    void NoConnectionError(Thread thread, Throwable throwable, Thread.UncaughtExceptionHandler previous);
}
