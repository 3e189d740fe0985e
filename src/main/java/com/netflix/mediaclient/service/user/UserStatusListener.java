package com.netflix.mediaclient.service.user;

/**
 * Told of sign-in, sign-out and profile changes; calls arrive on the user agent's handler.
 */
public interface UserStatusListener {
    void onLogin();

    void onLogout(UserAgent.LogoutReason logoutReason);

    /** @param success true when the profile change succeeded */
    void onProfileChange(boolean success);
}
