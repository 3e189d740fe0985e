package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery;

/**
 * The user operations the SDK's screens use (agent "gameUserManager").
 */
public interface GameUserManager extends Agent {

    /** Results of the operations below; each call reports through one of these. */
    interface AuthFailureError {
        default void onLoginConfigResponse(Status status, NgpLoginConfigurationQuery.Data data) {
        }

        default void onLoginComplete(Status status, String first, String second) {
        }

        default void onRefreshProfilesComplete(Status status) {
        }

        default void onProfileChangeComplete(Status status, String first, String second, String third) {
        }

        default void onLogoutComplete(Status status, String detail) {
        }
    }

    /** Login configuration. */
    void AuthFailureError(AuthFailureError callback);

    /** Password login. */
    void AuthFailureError(LoginParams loginParams, AuthFailureError callback);

    /** Refresh the profile list. */
    void NetworkError(AuthFailureError callback);

    /** Select a profile, with its PIN when it is locked. */
    void NoConnectionError(String profileId, String pin, AuthFailureError callback);

    /** Logout. */
    void ParseError(AuthFailureError callback);

    /** All profiles, or null. */
    UserProfile[] Request();

    /** The current profile, or null. */
    UserProfile values();
}
