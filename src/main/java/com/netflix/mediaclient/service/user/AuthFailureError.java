package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.android.app.Status;

/**
 * A UserAgentCallback that ignores every result; callers override the ones they wait for.
 */
public abstract class AuthFailureError implements UserAgentCallback {
    @Override
    public void onLoginComplete(Status status, String first, String second) {
    }

    @Override
    public void onProfileChangeComplete(Status status, String first, String second, String third) {
    }

    @Override
    public void onLogoutComplete(Status status, String detail) {
    }
}
