/*
 * Builds one Gson instance when the class loads and hands that same instance to every caller.
 */
package com.netflix.mediaclient.util;

import com.google.gson.Gson;

/**
 * The shared Gson instance.
 */
public final class ServerError {
    private static final Gson GSON = new Gson();

    private ServerError() {
    }

    public static Gson NetworkError() {
        return GSON;
    }
}
