package com.netflix.mediaclient.service.user.a;

/**
 * A user agent init workflow.
 */
public interface AuthFailureError {
    /** Runs the workflow; the callback gets its outcome. */
    void JSONException(ParseError callback);
}
