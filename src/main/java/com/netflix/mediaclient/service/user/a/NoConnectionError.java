package com.netflix.mediaclient.service.user.a;

import com.netflix.mediaclient.service.user.UserStateManager;

/**
 * Picks the user agent's init workflow.
 */
public final class NoConnectionError {
    private NoConnectionError() {
    }

    /**
     * With a profile restored from storage its account is refreshed; with none there is nothing
     * to bring up to date.
     */
    public static AuthFailureError AuthFailureError(com.netflix.mediaclient.service.NoConnectionError agentRepository,
                                                    UserStateManager userManager) {
        if (userManager.NoConnectionError() != null) {
            return new JSONException(agentRepository);
        }
        return callback -> callback.JSONException(com.netflix.mediaclient.android.app.JSONException.NetworkError);
    }
}
