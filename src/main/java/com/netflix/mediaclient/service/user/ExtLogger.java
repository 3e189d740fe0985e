package com.netflix.mediaclient.service.user;

import android.content.Context;
import android.os.Handler;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.servicemgr.interface_.user.HandleConfiguration;
import com.netflix.mediaclient.servicemgr.interface_.user.User;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.mediaclient.util.eventAdded;
import com.netflix.nfgsdk.internal.storage.NgpStoreApi;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the user agent: result delivery, the shared-logout check and the stored profile list.
 * An instance holds a user's credentials and the profile they belong to.
 */
public final class ExtLogger {
    private static final String TAG = "nf_userAgentHelper";
    private static final String PROFILES_KEY = "useragent_userprofiles_data";

    /** The login id. */
    public final String AuthFailureError;
    /** The password. */
    public final String ParseError;
    /** The profile the credentials are for. */
    public final String NetworkError;

    public ExtLogger(String loginId, String password, String profileId) {
        this.AuthFailureError = loginId;
        this.ParseError = password;
        this.NetworkError = profileId;
    }

    /** Posts a login result to the callback, with the account holder's GUID. */
    public static void JSONException(Handler handler, final Status status, final User user, final UserAgentCallback callback) {
        if (callback == null) {
            return;
        }
        final String userGuid = user != null ? user.getUserGuid() : null;
        handler.post(() -> callback.onLoginComplete(status, userGuid, null));
    }

    /** Posts the result of a shared-logout check. */
    public static void JSONException(Handler handler, final boolean isLoggedOutByOtherGame, final UserAgent.SharedLogoutCheckCallback callback) {
        handler.post(() -> callback.onSharedLogoutCheckDone(isLoggedOutByOtherGame));
    }

    /**
     * True when another game signed out of the shared account after this game last signed in or
     * serviced a logout.
     */
    public static boolean NetworkError(Context context, NgpStoreApi.LogoutStoreBlob blob) {
        if (blob == null) {
            return false;
        }
        long servicedTime = eventAdded.NetworkError(context, "pref_ngp_logout_serviced_time", 0L);
        Log.AuthFailureError(TAG, "shared logout at %d, serviced at %d", blob.sharedSignOutTime, servicedTime);
        return blob.sharedSignOutTime > servicedTime;
    }

    /** Stores the profile list as a JSON array. */
    public static void NoConnectionError(Context context, List<UserProfile> profiles) {
        JSONArray array = new JSONArray();
        if (profiles != null) {
            for (UserProfile profile : profiles) {
                try {
                    array.put(new JSONObject(profile.toString()));
                } catch (org.json.JSONException e) {
                    Log.AuthFailureError(TAG, e, "profile not stored");
                }
            }
        }
        eventAdded.NoConnectionError(context, PROFILES_KEY, array.toString());
    }

    /** Reads a profile list stored by NoConnectionError(Context, List); bad JSON gives an empty list. */
    public static List<UserProfile> NetworkError(String json) {
        List<UserProfile> profiles = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                profiles.add(new com.netflix.mediaclient.service.webclient.model.leafs.AuthFailureError(array.getJSONObject(i)));
            }
        } catch (org.json.JSONException e) {
            Log.AuthFailureError(TAG, e, "stored profiles unreadable");
        }
        return profiles;
    }

    /** True when the profile must create a player handle before it can play. */
    public static boolean NetworkError(UserProfile profile) {
        HandleConfiguration config = profile.getHandleConfiguration();
        String handle = profile.getFullHandle();
        return config != null && config.isHandleRequired() && (handle == null || handle.trim().isEmpty());
    }
}
