package com.netflix.mediaclient.service.user.a;

import com.netflix.mediaclient.android.app.Status;

/**
 * Outcome of a user agent init workflow.
 */
public interface ParseError {
    void JSONException(Status status);
}
