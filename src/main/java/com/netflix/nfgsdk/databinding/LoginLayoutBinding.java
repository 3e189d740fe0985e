/*
 * Inflates the login screen and binds its included form through LoginFormBinding.bind, so one
 * inflate call yields the outer FrameLayout, the status group, the status message and a nested
 * binding for all the form's views. Three alias fields repeat these references, and the
 * AuthFailureError and JSONException methods delegate to inflate and getRoot.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import b.u.a;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class LoginLayoutBinding {
    public final LoginFormBinding loginForm;
    public final LinearLayout loginStatusGroup;
    public final NetflixTextView loginStatusMessage;
    private final FrameLayout rootFrame;

    /** Views under the names the screens use; the same objects as the fields above. */
    public final LoginFormBinding ParseError;
    public final LinearLayout AuthFailureError;
    public final NetflixTextView NetworkError;

    private LoginLayoutBinding(FrameLayout frameLayout, LoginFormBinding loginFormBinding, LinearLayout linearLayout, NetflixTextView netflixTextView) {
        this.rootFrame = frameLayout;
        this.loginForm = loginFormBinding;
        this.loginStatusGroup = linearLayout;
        this.loginStatusMessage = netflixTextView;
        // The same views under the names the screens use.
        this.ParseError = this.loginForm;
        this.AuthFailureError = this.loginStatusGroup;
        this.NetworkError = this.loginStatusMessage;
    }

    /**
     * Checks run as login_form, then every view inside the form, then login_status_group and
     * login_status_message; a missing form child throws from LoginFormBinding.bind before the
     * status views are checked.
     */
    public static LoginLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.login_layout, viewGroup, false);
        int id = R.id.login_form;
        View loginFormView = a.a(root, id);
        if (loginFormView != null) {
            // The login form is an included layout, bound separately
            LoginFormBinding loginFormBinding = LoginFormBinding.bind(loginFormView);
            id = R.id.login_status_group;
            LinearLayout linearLayout = (LinearLayout) a.a(root, id);
            if (linearLayout != null) {
                id = R.id.login_status_message;
                NetflixTextView netflixTextView = (NetflixTextView) a.a(root, id);
                if (netflixTextView != null) {
                    // The inflated root must be a FrameLayout for this cast to succeed.
                    return new LoginLayoutBinding((FrameLayout) root, loginFormBinding, linearLayout, netflixTextView);
                }
            }
        }
        // id names the first missing view; for example, if login_status_group is absent, id is
        // still R.id.login_status_group when control reaches here.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final FrameLayout getRootFrame() {
        return this.rootFrame;
    }

    public final View getRoot() {
        return this.rootFrame;
    }

    /** Same as inflate; the name the screens call. */
    public static LoginLayoutBinding AuthFailureError(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent);
    }

    /** Same as getRoot; the name the screens call. */
    public View JSONException() {
        return getRoot();
    }
}
