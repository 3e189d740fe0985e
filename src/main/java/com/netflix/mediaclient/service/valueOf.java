package com.netflix.mediaclient.service;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.user.UserAgent;

/**
 * Told the result of the platform init (NetflixPlatformListener, ServiceManagerListener): the user
 * agent on success, else the status. Implement either pair of names.
 */
public interface valueOf {
    default void ParseError(UserAgent agent) {
        onInitialized(agent);
    }

    default void NoConnectionError(Status status) {
        onInitializationFailed(status);
    }

    default void onInitialized(UserAgent agent) {
    }

    default void onInitializationFailed(Status status) {
    }
}
