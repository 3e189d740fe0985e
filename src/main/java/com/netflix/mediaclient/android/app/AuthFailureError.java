/*
 * Derives success from the protected status code that subclasses set. This base gives no message
 * and never asks for one to be shown.
 */
package com.netflix.mediaclient.android.app;

import com.netflix.mediaclient.StatusCode;

/**
 * Base of the statuses: success and failure follow from the status code.
 */
public abstract class AuthFailureError implements Status {
    protected StatusCode AuthFailureError;

    @Override
    public StatusCode JSONException() {
        return AuthFailureError;
    }

    @Override
    public boolean NetworkError() {
        // A null code counts as failure, so ParseError is then true.
        return AuthFailureError != null && AuthFailureError.NoConnectionError();
    }

    @Override
    public boolean ParseError() {
        return !NetworkError();
    }

    @Override
    public String NoConnectionError() {
        return null;
    }

    @Override
    public boolean AuthFailureError() {
        return false;
    }
}
