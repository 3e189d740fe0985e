package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.android.app.Status;

/**
 * Results of the user agent's login, profile change and logout requests.
 */
public interface UserAgentCallback {
    void onLoginComplete(Status status, String first, String second);

    void onProfileChangeComplete(Status status, String first, String second, String third);

    void onLogoutComplete(Status status, String detail);
}
