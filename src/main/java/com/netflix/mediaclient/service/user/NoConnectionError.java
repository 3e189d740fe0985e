package com.netflix.mediaclient.service.user;

/**
 * Avatar image size asked of the backend.
 */
public enum NoConnectionError {
    SIZE_320("AVATAR_SIZE_320");

    private final String value;

    NoConnectionError(String value) {
        this.value = value;
    }

    /** The size as the backend names it. */
    public String JSONException() {
        return value;
    }
}
