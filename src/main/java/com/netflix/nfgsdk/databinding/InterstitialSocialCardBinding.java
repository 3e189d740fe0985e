/*
 * Inflates the social card layout, confirms that five required text views are present, and keeps
 * only the title view and the scrolling root for callers. Instances come only from inflate,
 * because the constructor is private.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import b.u.a;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class InterstitialSocialCardBinding {
    public final NetflixTextView socialCardTitle;
    private final NestedScrollView rootView;

    private InterstitialSocialCardBinding(NestedScrollView nestedScrollView, NetflixTextView netflixTextView) {
        this.rootView = nestedScrollView;
        this.socialCardTitle = netflixTextView;
    }

    /**
     * Inflates without attaching to viewGroup, which only supplies layout parameters for the new
     * root; the root must be a NestedScrollView or the cast on return throws ClassCastException.
     */
    public static InterstitialSocialCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.interstitial_social_card, viewGroup, false);
        // id always holds the last id checked, so a failed check makes the exception below name
        // that view; invite, online, play and subtitle must exist but are not kept.
        int id = R.id.social_card_invite;
        if (((NetflixTextView) a.a(root, id)) != null) {
            id = R.id.social_card_online;
            if (((NetflixTextView) a.a(root, id)) != null) {
                id = R.id.social_card_play;
                if (((NetflixTextView) a.a(root, id)) != null) {
                    id = R.id.social_card_subtitle;
                    if (((NetflixTextView) a.a(root, id)) != null) {
                        id = R.id.social_card_title;
                        NetflixTextView netflixTextView = (NetflixTextView) a.a(root, id);
                        if (netflixTextView != null) {
                            return new InterstitialSocialCardBinding((NestedScrollView) root, netflixTextView);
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
}
