package com.netflix.nfgsdk.d;

import android.app.Activity;

/**
 * What the game tells the SDK about its activities, and whether the SDK's screens are visible.
 */
public interface JSONException {
    /** Sets the game's current activity. */
    void AuthFailureError(Activity activity);

    /** True while an SDK screen is visible. */
    boolean ParseError();

    /** Adds a listener for the visibility of the SDK's screens. */
    void ParseError(AuthFailureError listener);

    /** Told when the SDK's screens show and hide. */
    interface AuthFailureError {
        /** An SDK screen became visible. */
        void ParseError();

        /** No SDK screen is visible any more. */
        void JSONException();
    }
}
