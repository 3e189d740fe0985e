/*
 * Holds one MSL user id in memory and mirrors each change to storage under KEY. The value is
 * loaded once in the constructor, and all three registry methods are synchronized on the instance,
 * so a reader never sees the field partway through a set or clear.
 */
package com.netflix.mediaclient.service.user;

import android.content.Context;

import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;
import com.netflix.mediaclient.util.eventAdded;

/**
 * The MSL user id (the active profile's GUID, or a placeholder during login), kept in preferences.
 */
public final class ServerError implements MSLUserCredentialRegistry {
    private static final String KEY = "nf_msl_user_id";
    private final Context context;
    private String userId;

    public ServerError(Context context, com.netflix.mediaclient.service.NoConnectionError agentRepository) {
        this.context = context;
        this.userId = eventAdded.ParseError(context, KEY, (String) null);
    }

    @Override
    public synchronized String AuthFailureError() {
        return userId;
    }

    @Override
    public synchronized void ParseError(String userId) {
        // The field changes before the stored copy, and clearing follows the same order.
        this.userId = userId;
        eventAdded.NoConnectionError(context, KEY, userId);
    }

    @Override
    public synchronized void JSONException() {
        this.userId = null;
        eventAdded.AuthFailureError(context, KEY);
    }
}
