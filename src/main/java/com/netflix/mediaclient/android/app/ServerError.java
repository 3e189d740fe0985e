package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * A status with a fixed code and an optional fixed message: the type of the constants in
 * {@link JSONException}.
 */
public class ServerError extends AuthFailureError {
    private final String message;
    private final boolean showMessage;

    public ServerError(StatusCode statusCode) {
        this(statusCode, null, false);
    }

    public ServerError(StatusCode statusCode, String message, boolean showMessage) {
        AuthFailureError = statusCode;
        this.message = message;
        this.showMessage = showMessage;
    }

    @Override
    public String NoConnectionError() {
        return message;
    }

    @Override
    public boolean AuthFailureError() {
        return showMessage;
    }

    @Override
    public String toString() {
        return "Status, " + AuthFailureError;
    }
}
