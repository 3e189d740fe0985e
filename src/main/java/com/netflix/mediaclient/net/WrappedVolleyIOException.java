package com.netflix.mediaclient.net;

import com.netflix.android.volley.VolleyError;

import java.io.IOException;

/**
 * An IOException that carries the Volley error of a failed exchange (e.g. the server's error
 * response), so it can cross APIs that only let IOExceptions through.
 */
public class WrappedVolleyIOException extends IOException {
    private final VolleyError volleyError;

    public WrappedVolleyIOException(final VolleyError volleyError) {
        super(volleyError);
        this.volleyError = volleyError;
    }

    public final VolleyError getVolleyError() {
        return volleyError;
    }
}
