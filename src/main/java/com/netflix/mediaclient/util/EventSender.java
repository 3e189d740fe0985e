package com.netflix.mediaclient.util;

import java.util.List;

/**
 * Header helpers.
 */
public final class EventSender {
    private EventSender() {
    }

    /** Joins the values of one header with commas. */
    public static String AuthFailureError(List<String> values) {
        if (values == null) {
            return null;
        }
        return String.join(",", values);
    }
}
