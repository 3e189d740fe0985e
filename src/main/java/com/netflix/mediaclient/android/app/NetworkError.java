package com.netflix.mediaclient.android.app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the calling thread, on a shared pool of background threads.
 */
public final class NetworkError {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "nf_background");
        thread.setDaemon(true);
        return thread;
    });

    public final void AuthFailureError(Runnable work) {
        EXECUTOR.execute(work);
    }
}
