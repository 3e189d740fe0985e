/*
 * Exposes GameUserManager operations by delegating each one to a UserAgent service. TimeoutError
 * must run first, because it fetches the UserAgent that every other operation uses. Each
 * callback-based method wraps the caller's callback in a UserAgent callback and turns the result
 * into the matching GameUserManager response. Login and logout also make a call on a shared
 * JSONException_3 instance, passing c_(), before the caller is told.
 */
package com.netflix.mediaclient.service.user;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile;
import com.netflix.nfgsdk.internal.PlatformClientContext;
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery;

import java.util.List;

public final class Request extends com.netflix.mediaclient.service.JSONException implements GameUserManager {
    /**
     * Per-instance name that AuthFailureError() returns.
     */
    private String name = "gameUserManager";
    /**
     * Null until TimeoutError assigns it, so any delegating method called earlier throws a
     * NullPointerException.
     */
    private UserAgent userAgent;

    public Request(PlatformClientContext platformClientContext, List<String> list) {
        super(platformClientContext, list);
    }

    @Override
    public final String AuthFailureError() {
        return this.name;
    }

    @Override
    public final void AuthFailureError(final GameUserManager.AuthFailureError callback) {
        this.userAgent.getNgpLoginConfiguration(new UserAgent.NgpLoginConfigCallback() {

            @Override
            public void onLoginConfigSuccess(NgpLoginConfigurationQuery.Data data) {
                GameUserManager.AuthFailureError authFailureError = callback;
                if (authFailureError != null) {
                    authFailureError.onLoginConfigResponse(com.netflix.mediaclient.android.app.JSONException.NetworkError, data);
                }
            }

            @Override
            public void onLoginConfigFail(Status status) {
                GameUserManager.AuthFailureError authFailureError = callback;
                if (authFailureError != null) {
                    authFailureError.onLoginConfigResponse(status, null);
                }
            }
        });
    }

    @Override
    public final void AuthFailureError(LoginParams loginParams, final GameUserManager.AuthFailureError callback) {
        this.userAgent.loginUser(loginParams, new com.netflix.mediaclient.service.user.AuthFailureError() {

            @Override
            public final void onLoginComplete(Status status, String first, String second) {
                // Runs before the caller is notified, so the shared instance is updated by the
                // time onLoginComplete fires.
                com.netflix.mediaclient.service.b.JSONException.JSONException_3.ParseError().AuthFailureError(Request.this.c_());
                callback.onLoginComplete(status, first, second);
            }
        });
    }

    @Override
    public final void NetworkError(final GameUserManager.AuthFailureError callback) {
        Log.ParseError("nf_gameUserMgr", "refreshProfiles");
        this.userAgent.refreshProfiles(new RefreshAccountWorkflow.RefreshAccountCallback() {

            @Override
            public final void JSONException(com.netflix.mediaclient.service.webclient.model.leafs.NetworkError networkError,
                    Status status) {
                GameUserManager.AuthFailureError authFailureError = callback;
                if (authFailureError != null) {
                    authFailureError.onRefreshProfilesComplete(status);
                }
            }
        });
    }

    @Override
    public final void NoConnectionError(String profileId, String extra, final GameUserManager.AuthFailureError callback) {
        Log.JSONException("nf_gameUserMgr", "selectProfile sending saveGameStateRequest %s", profileId);
        this.userAgent.selectProfile(profileId, extra, new com.netflix.mediaclient.service.user.AuthFailureError() {

            @Override
            public final void onProfileChangeComplete(Status status, String first, String second, String third) {
                GameUserManager.AuthFailureError authFailureError = callback;
                if (authFailureError != null) {
                    authFailureError.onProfileChangeComplete(status, first, second, third);
                }
            }
        });
    }

    @Override
    public final void ParseError(final GameUserManager.AuthFailureError callback) {
        Log.ParseError("nf_gameUserMgr", "forceLogoutUser sending saveGameStateRequest");
        this.userAgent.logoutUser(new com.netflix.mediaclient.service.user.AuthFailureError() {

            @Override
            public final void onLogoutComplete(Status status, String detail) {
                com.netflix.mediaclient.service.b.JSONException.JSONException_3.ParseError().AuthFailureError(Request.this.c_());
                GameUserManager.AuthFailureError authFailureError = callback;
                if (authFailureError != null) {
                    authFailureError.onLogoutComplete(status, detail);
                }
            }
        });
    }

    @Override
    public final UserProfile[] Request() {
        return this.userAgent.getAllProfiles();
    }

    @Override
    public final UserProfile values() {
        return this.userAgent.getCurrentProfile();
    }

    @Override
    public final void TimeoutError() {
        // Assigned first, before the other service requests and the final call, so userAgent is
        // set by the time anything can use it.
        this.userAgent = a_().NetworkError(UserAgent.class);
        // Also requests a service whose class is resolved at runtime.
        a_().NetworkError((Class) com.netflix.mediaclient.c.valueOf.JSONException(262
                - ExpandableListView.getPackedPositionType(0L), View.MeasureSpec.makeMeasureSpec(0, 0) + 43,
                (char) (657 - (ViewConfiguration.getScrollDefaultDelay() >> 16))));
        // Runs last, after both services have been requested, and passes the fixed status constant
        // to ParseError.
        ParseError(com.netflix.mediaclient.android.app.JSONException.NetworkError);
    }
}
