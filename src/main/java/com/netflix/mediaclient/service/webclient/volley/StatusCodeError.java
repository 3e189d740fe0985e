package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.mediaclient.StatusCode;

/**
 * A request failure that carries the status code it maps to.
 */
public class StatusCodeError extends com.netflix.android.volley.VolleyError {
    private final StatusCode statusCode;

    public StatusCodeError(final StatusCode statusCode, final String message) {
        super(message);
        this.statusCode = statusCode;
    }

    /** @return the status code. */
    public final StatusCode NoConnectionError() {
        return statusCode;
    }
}
