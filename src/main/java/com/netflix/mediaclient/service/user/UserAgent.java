/*
 * Declares the user agent's contract. State queries return their answer directly, while login,
 * logout, profile switch, refresh and the config and shared-logout checks report through the
 * callback each takes. Listeners added here are told of status changes in addition to those
 * per-call callbacks.
 */
package com.netflix.mediaclient.service.user;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.Agent;
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.nfgsdk.internal.PlatformClientContext;
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery;

/**
 * The user agent ("user"): sign-in state, profiles, login, profile switch and logout.
 */
public interface UserAgent extends Agent {

    /**
     * The reason given to a logout request and passed on to UserStatusListener.onLogout.
     */
    enum LogoutReason {
        UserInitiated,
        SharedLogout,
        MSL;

        /** The reason as it is logged. */
        public String JSONException() {
            // The logged form is the constant's own name, for example SharedLogout logs as
            // "SharedLogout", so renaming a constant changes the log text.
            return name();
        }
    }

    enum UserState {
        NotSignedIn,
        SignedIn,
        SignedInForceSelectProfile
    }

    interface NgpLoginConfigCallback {
        void onLoginConfigSuccess(NgpLoginConfigurationQuery.Data data);

        void onLoginConfigFail(Status status);
    }

    interface SharedLogoutCheckCallback {
        void onSharedLogoutCheckDone(boolean isLoggedOutByOtherGame);
    }

    boolean oneTimeDeleteUserData();

    void logoutUser(UserAgentCallback callback);

    void requestNgpAccessLogout(LogoutReason logoutReason, UserAgentCallback callback);

    void requestSharedLogout();

    boolean isUserLoggedIn();

    UserState getUserState();

    UserProfile getCurrentProfile();

    String getCurrentAppLanguage();

    String getCurrentProfileGuid();

    boolean isCurrentProfileActivated();

    UserProfile[] getAllProfiles();

    MSLUserCredentialRegistry getMSLUserCredentialRegistry();

    MSLUserCredentialRegistry getMSLUserCredentialRegistry(String profileId);

    void addListener(UserStatusListener listener);

    void removeListener(UserStatusListener listener);

    void loginUser(LoginParams loginParams, UserAgentCallback callback);

    void onGamerAccessTokenRenewed(String renewedGamerAccessToken);

    void requestMslLogout();

    void selectProfile(String profileId, String pin, UserAgentCallback callback);

    void startSsoFlow();

    void getNgpLoginConfiguration(NgpLoginConfigCallback callback);

    void performSharedLogoutCheck(SharedLogoutCheckCallback callback);

    void refreshProfiles(RefreshAccountWorkflow.RefreshAccountCallback callback);

    /** The client context under its readable name. */
    default PlatformClientContext getClientContext() {
        // Delegates to the inherited NoConnectionError(), so implementations need not override
        // this, and overriding NoConnectionError() changes this result too.
        return NoConnectionError();
    }
}
