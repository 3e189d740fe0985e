/*
 * Inflates the welcome layout, checks that six child views exist, and keeps only the button
 * together with the NestedScrollView root. The content container, image, signout button, sub
 * header and textView2 are required but not stored. An alias field and two alias methods repeat
 * the button, inflate and getRoot.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import b.u.a;

import com.netflix.mediaclient.ui.widget.NetflixImageView;
import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class WelcomeGamesBinding {
    public final NetflixTextButton button;
    private final NestedScrollView rootView;

    /** Views under the names the screens use; the same objects as the fields above. */
    public final NetflixTextButton NoConnectionError;

    private WelcomeGamesBinding(NestedScrollView nestedScrollView, NetflixTextButton netflixTextButton) {
        this.rootView = nestedScrollView;
        this.button = netflixTextButton;
        // The same views under the names the screens use.
        this.NoConnectionError = this.button;
    }

    /**
     * Inflates without attaching to viewGroup; the checks run as button, content, imageView,
     * signout, sub_header, textView2, and only the first result is kept.
     */
    public static WelcomeGamesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.welcome_games_layout, viewGroup, false);
        // id is reassigned before each check; for example, if sub_header is missing, the four
        // checks before it pass and the exception names R.id.sub_header.
        int id = R.id.button;
        NetflixTextButton netflixTextButton = (NetflixTextButton) a.a(root, id);
        if (netflixTextButton != null) {
            id = R.id.content;
            if (((ConstraintLayout) a.a(root, id)) != null) {
                id = R.id.imageView;
                if (((NetflixImageView) a.a(root, id)) != null) {
                    id = R.id.signout;
                    if (((NetflixTextButton) a.a(root, id)) != null) {
                        id = R.id.sub_header;
                        if (((NetflixTextView) a.a(root, id)) != null) {
                            id = R.id.textView2;
                            if (((NetflixTextView) a.a(root, id)) != null) {
                                // The inflated root must be a NestedScrollView for this cast to
                                // succeed.
                                return new WelcomeGamesBinding((NestedScrollView) root, netflixTextButton);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    public final NestedScrollView getRootScrollView() {
        return this.rootView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    /** Same as inflate; the name the screens call. */
    public static WelcomeGamesBinding NetworkError(LayoutInflater inflater, ViewGroup parent) {
        // Alias for inflate under another name, with the same arguments and the same exceptions.
        return inflate(inflater, parent);
    }

    /** Same as getRoot; the name the screens call. */
    public View ParseError() {
        return getRoot();
    }
}
