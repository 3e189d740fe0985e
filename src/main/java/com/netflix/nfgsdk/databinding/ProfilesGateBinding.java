/*
 * Inflates the profiles gate layout and keeps its inner ConstraintLayout and its Flow helper
 * together with the NestedScrollView root. A third view, textView2, must exist but is not stored.
 * Alias fields and methods repeat these references as in the other bindings here.
 */
package com.netflix.nfgsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import b.u.a;

import com.netflix.mediaclient.ui.widget.NetflixTextView;
import com.netflix.nfgsdk.R;

public final class ProfilesGateBinding {
    /**
     * Holds the child whose id is constraintLayoutRoot, not the scrolling root, which stays
     * private in rootView.
     */
    public final ConstraintLayout constraintLayout;
    public final Flow profilesFlow;
    private final NestedScrollView rootView;

    /** Views under the names the screens use; the same objects as the fields above. */
    public final ConstraintLayout NoConnectionError;
    public final Flow NetworkError;

    private ProfilesGateBinding(NestedScrollView nestedScrollView, ConstraintLayout constraintLayout, Flow flow) {
        this.rootView = nestedScrollView;
        this.constraintLayout = constraintLayout;
        this.profilesFlow = flow;
        // The same views under the names the screens use.
        this.NoConnectionError = this.constraintLayout;
        this.NetworkError = this.profilesFlow;
    }

    /**
     * Checks run as constraintLayoutRoot, profilesFlow, textView2; the first null result ends the
     * chain and leaves id set to that view for the exception message.
     */
    public static ProfilesGateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(R.layout.profiles_gate_layout, viewGroup, false);
        int id = R.id.constraintLayoutRoot;
        ConstraintLayout constraintLayout = (ConstraintLayout) a.a(root, id);
        if (constraintLayout != null) {
            id = R.id.profilesFlow;
            Flow flow = (Flow) a.a(root, id);
            if (flow != null) {
                id = R.id.textView2;
                NetflixTextView netflixTextView = (NetflixTextView) a.a(root, id);
                if (netflixTextView != null) {
                    // The inflated root must be a NestedScrollView for this cast to succeed; the
                    // text view checked above is not passed on.
                    return new ProfilesGateBinding((NestedScrollView) root, constraintLayout, flow);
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
    public static ProfilesGateBinding AuthFailureError(LayoutInflater inflater, ViewGroup parent) {
        // Calls with two arguments resolve to this static overload, and calls with none resolve to
        // the instance method below.
        return inflate(inflater, parent);
    }

    /** Same as getRoot; the name the screens call. */
    public View AuthFailureError() {
        return getRoot();
    }
}
