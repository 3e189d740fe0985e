/*
 * Inflates the error screen layout, requires a guideline plus title, message and two action
 * buttons, and keeps all but the guideline alongside the ConstraintLayout root. Unlike most
 * bindings here, it has no alias fields or methods, so callers use the descriptive field names.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import b.u.a;

import com.netflix.mediaclient.ui.widget.NetflixTextButton;
import com.netflix.nfgsdk.R;

public final class SdkErrorFragmentBinding {
    public final TextView messageTextView;
    public final NetflixTextButton primaryActionButton;
    private final ConstraintLayout rootLayout;
    public final NetflixTextButton secondaryActionButton;
    public final TextView titleTextView;

    /**
     * Arguments follow the order inflate checks them, so the title arrives last even though it is
     * checked last; the message and title are both TextViews, and swapping them would still
     * compile.
     */
    private SdkErrorFragmentBinding(ConstraintLayout constraintLayout, TextView textView, NetflixTextButton netflixTextButton, NetflixTextButton netflixTextButton2, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.messageTextView = textView;
        this.primaryActionButton = netflixTextButton;
        this.secondaryActionButton = netflixTextButton2;
        this.titleTextView = textView2;
    }

    /**
     * Inflates without attaching to viewGroup; the checks run as centerGuideline, messageTextView,
     * primaryActionButton, secondaryActionButton, titleTextView.
     */
    public static SdkErrorFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.sdk_error_fragment, viewGroup, false);
        // The guideline is required but not kept; if it is missing, id still equals
        // R.id.centerGuideline and the exception names it.
        int id = R.id.centerGuideline;
        if (((Guideline) a.a(root, id)) != null) {
            id = R.id.messageTextView;
            TextView textView = (TextView) a.a(root, id);
            if (textView != null) {
                id = R.id.primaryActionButton;
                NetflixTextButton netflixTextButton = (NetflixTextButton) a.a(root, id);
                if (netflixTextButton != null) {
                    id = R.id.secondaryActionButton;
                    NetflixTextButton netflixTextButton2 = (NetflixTextButton) a.a(root, id);
                    if (netflixTextButton2 != null) {
                        id = R.id.titleTextView;
                        TextView textView2 = (TextView) a.a(root, id);
                        if (textView2 != null) {
                            // The inflated root must be a ConstraintLayout for this cast to
                            // succeed.
                            return new SdkErrorFragmentBinding((ConstraintLayout) root, textView, netflixTextButton, netflixTextButton2, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Returns the same object as getRoot, typed as ConstraintLayout rather than View.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    public final View getRoot() {
        return this.rootLayout;
    }
}
