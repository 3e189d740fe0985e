package com.netflix.mediaclient.util;

/**
 * Build constants of the SDK (release build).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
