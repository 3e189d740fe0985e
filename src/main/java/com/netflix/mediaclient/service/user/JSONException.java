package com.netflix.mediaclient.service.user;

import android.content.Context;

import com.netflix.mediaclient.util.eventAdded;

/**
 * Gamer profile ids by profile GUID, kept in preferences; also the clock the game-play tracking
 * reads.
 */
public final class JSONException {
    private static final String KEY_PREFIX = "nf_gamer_profile_id_";
    private final Context context;

    public JSONException(Context context) {
        this.context = context;
    }

    /** Wall-clock time in milliseconds. */
    public static long AuthFailureError() {
        return System.currentTimeMillis();
    }

    /** The gamer profile id stored for the profile, or null. */
    public String AuthFailureError(String profileGuid) {
        if (profileGuid == null) {
            return null;
        }
        return eventAdded.ParseError(context, KEY_PREFIX + profileGuid, (String) null);
    }

    /** Stores the gamer profile id of the profile. */
    public void NetworkError(String profileGuid, String gamerProfileId) {
        if (profileGuid == null) {
            return;
        }
        eventAdded.NoConnectionError(context, KEY_PREFIX + profileGuid, gamerProfileId);
    }
}
