package com.netflix.mediaclient.android.app;

import android.app.Activity;

/**
 * State of the game's application and activities: the current activity, foreground and background,
 * and listeners for both.
 */
public interface NoConnectionError {
    /** Sets the current activity, as handed in by the game. */
    void AuthFailureError(Activity activity);

    /** Removes an activity listener. */
    void AuthFailureError(NoConnectionError_2 listener);

    /** True while the app is in the foreground. */
    boolean AuthFailureError();

    /** The number of activities. */
    int JSONException();

    /** Called when an activity started. */
    void JSONException(Activity activity);

    /** The current activity, if any. */
    Activity NetworkError();

    /** Adds an app-state listener. */
    void NetworkError(AuthFailureError listener);

    /** True while the app is in the background. */
    boolean NoConnectionError();

    /** Adds an activity listener. */
    void ParseError(NoConnectionError_2 listener);

    /** Told when the app goes to the foreground or the background. */
    interface AuthFailureError {
        void JSONException(NoConnectionError appState);

        void NoConnectionError(NoConnectionError appState);
    }

    /** Told when an activity becomes available. */
    interface NoConnectionError_2 {
        void onActivity(Activity activity);
    }
}
