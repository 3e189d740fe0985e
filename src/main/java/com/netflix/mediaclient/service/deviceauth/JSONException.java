package com.netflix.mediaclient.service.deviceauth;

/**
 * The backend environment (edge stack).
 */
public enum JSONException {
    PROD,
    TEST,
    STAGING,
    INT;

    /** The stack at the given index; an index out of range gives PROD. */
    public static JSONException JSONException(int index) {
        JSONException[] all = values();
        return index >= 0 && index < all.length ? all[index] : PROD;
    }
}
