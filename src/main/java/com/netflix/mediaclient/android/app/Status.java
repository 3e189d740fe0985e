package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * The result of an SDK operation: its code, whether it succeeded, and an optional message for the
 * user.
 */
public interface Status {
    /** The status code. */
    StatusCode JSONException();

    /** True when the operation succeeded. */
    boolean NetworkError();

    /** True when the operation failed. */
    boolean ParseError();

    /** The message to show to the user, if any. */
    String NoConnectionError();

    /** True when the message should be shown to the user. */
    boolean AuthFailureError();
}
