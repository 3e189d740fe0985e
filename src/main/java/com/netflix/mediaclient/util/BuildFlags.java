package com.netflix.mediaclient.util;

/**
 * Build flags: debug follows the build, headless mode (no SDK screens) is off.
 */
public final class BuildFlags {
    public static final boolean DEBUG = BuildConfig.DEBUG;
    public static final boolean HEADLESS_ENABLED = false;

    private BuildFlags() {
    }
}
