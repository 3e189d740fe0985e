package com.netflix.mediaclient.service.webclient.volley;

/**
 * A response that could not be parsed.
 */
public class ParseException extends com.netflix.android.volley.VolleyError {
    public ParseException(final String message) {
        super(message);
    }

    public ParseException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
