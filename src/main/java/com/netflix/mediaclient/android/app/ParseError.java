/*
 * Follows Activity lifecycle callbacks to work out app visibility: an activity counts as started
 * from onActivityStarted until onActivityStopped, keyed by its hash code, and the app is in the
 * foreground while any activity is started. Moves from none started to some, and back, go to app
 * state listeners. A separate count of started SdkBaseActivity instances notifies SDK UI listeners
 * when it leaves or returns to zero. The most recently created or resumed activity is held weakly
 * and pushed to availability listeners.
 */
package com.netflix.mediaclient.android.app;

import android.app.Activity;
import android.os.Bundle;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.ui.NetflixActivityStateManager;
import com.netflix.mediaclient.ui.SdkBaseActivity;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ParseError extends valueOf implements NoConnectionError, com.netflix.nfgsdk.d.JSONException {
    private final Set<NoConnectionError.NoConnectionError_2> activityAvailabilityListeners;
    private final List<NoConnectionError.AuthFailureError> appStateListeners;
    /**
     * Weak so the held activity can still be garbage collected; readers must handle get()
     * returning null.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Starts at 1, not 0; it is raised in onActivityCreated, lowered in onActivityDestroyed, and
     * returned as is by JSONException().
     */
    private final AtomicInteger createdActivityCount = new AtomicInteger(1);
    private final List<com.netflix.nfgsdk.d.JSONException.AuthFailureError> sdkUiListeners;
    /**
     * Counts started SdkBaseActivity instances; only its moves between zero and non-zero reach
     * sdkUiListeners.
     */
    private final AtomicInteger sdkActivitiesVisibleCount = new AtomicInteger();
    /**
     * Hash codes of activities started and not yet stopped; its size alone decides foreground
     * state, and an existing entry stops onActivityStarted from counting one activity twice.
     */
    private final Set<Integer> startedActivityHashes = new HashSet<>();

    public ParseError(PlatformClientContext platformClientContext) {
        // Listener collections are synchronized wrappers; every loop over them below also holds
        // the collection's lock, because the wrapper does not guard iteration.
        appStateListeners = Collections.synchronizedList(new ArrayList<>());
        activityAvailabilityListeners = Collections.synchronizedSet(new HashSet<>());
        sdkUiListeners = Collections.synchronizedList(new ArrayList<>());
        Log.NetworkError("nf_appVisible", "AppStateChanged:: Changing app state from none to foreground");
        platformClientContext.JSONException();
    }

    /**
     * Runs after the started activity was added, so AuthFailureError() is true whenever this is
     * reached with true and listeners are told; false means another activity was already started
     * and nothing is sent.
     */
    private void dispatchAppInForeground(boolean wasInBackground) {
        if (wasInBackground) {
            Log.NetworkError("nf_appVisible", "Application was in background, send AppInForegroundEvent");
            if (AuthFailureError()) {
                synchronized (appStateListeners) {
                    for (NoConnectionError.AuthFailureError listener : appStateListeners) {
                        listener.JSONException(this);
                    }
                }
                return;
            }
            return;
        }
        Log.NetworkError("nf_appVisible", "Application was already in foreground, do NOT send event");
    }

    /**
     * Runs after the stopped activity was removed; listeners are told only if the set was
     * non-empty before and is empty now. E.g. with A and B started, stopping A leaves {B} and
     * sends nothing, then stopping B empties the set and sends the event.
     */
    private void dispatchAppInBackground(boolean wasInForeground) {
        if (wasInForeground) {
            Log.NetworkError("nf_appVisible", "Application was in foreground, send AppInBackgroundEvent");
            if (!AuthFailureError()) {
                synchronized (appStateListeners) {
                    for (NoConnectionError.AuthFailureError listener : appStateListeners) {
                        Log.AuthFailureError("nf_appVisible", "sendAppInBackgroundEvent:: listener: %s ", listener.getClass().getSimpleName());
                        listener.NoConnectionError(this);
                    }
                }
                return;
            }
            return;
        }
        Log.NetworkError("nf_appVisible", "Application was already in background, do NOT send event");
    }

    private void notifyActivityAvailability() {
        Log.NetworkError("nf_appVisible", "send onActivity:: activityAvailabilityListeners ");
        synchronized (activityAvailabilityListeners) {
            for (NoConnectionError.NoConnectionError_2 listener : activityAvailabilityListeners) {
                // Passes null when the held activity has been collected.
                listener.onActivity(activityRef != null ? activityRef.get() : null);
            }
        }
    }

    @Override
    public final void AuthFailureError(Activity activity) {
        // Only fills an empty or cleared reference, so an activity passed here never replaces a
        // live one.
        if (activityRef == null || activityRef.get() == null) {
            Log.NetworkError("nf_appVisible", "setActivityFromGame");
            activityRef = new WeakReference<>(activity);
            notifyActivityAvailability();
        }
    }

    @Override
    public final void AuthFailureError(NoConnectionError.NoConnectionError_2 listener) {
        activityAvailabilityListeners.remove(listener);
    }

    @Override
    public final boolean AuthFailureError() {
        boolean inForeground = startedActivityHashes.size() > 0;
        Log.AuthFailureError("nf_appVisible", "isApplicationInForeground: %b", Boolean.valueOf(inForeground));
        return inForeground;
    }

    @Override
    public final int JSONException() {
        return createdActivityCount.get();
    }

    @Override
    public final void JSONException(Activity activity) {
        // Forwards to the lifecycle handler, where a repeat for an activity still in the started
        // set returns early.
        onActivityStarted(activity);
    }

    @Override
    public final Activity NetworkError() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    @Override
    public final void NetworkError(NoConnectionError.AuthFailureError listener) {
        // Duplicates are skipped, so a listener registered twice is still notified once per event.
        if (!appStateListeners.contains(listener)) {
            appStateListeners.add(listener);
        }
    }

    @Override
    public final boolean NoConnectionError() {
        return !AuthFailureError();
    }

    @Override
    public final void ParseError(NoConnectionError.NoConnectionError_2 listener) {
        // The backing set already drops duplicates.
        activityAvailabilityListeners.add(listener);
    }

    @Override
    public final void ParseError(com.netflix.nfgsdk.d.JSONException.AuthFailureError listener) {
        // Same duplicate check as for app state listeners.
        if (!sdkUiListeners.contains(listener)) {
            sdkUiListeners.add(listener);
        }
    }

    @Override
    public final boolean ParseError() {
        return sdkActivitiesVisibleCount.get() > 0;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        createdActivityCount.incrementAndGet();
        // Creation and resumption always replace the held activity, unlike
        // AuthFailureError(Activity).
        activityRef = new WeakReference<>(activity);
        notifyActivityAvailability();
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        createdActivityCount.decrementAndGet();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        super.onActivityPaused(activity);
        Log.ParseError("nf_appVisible", "onActivityPaused " + activity.getClass().getCanonicalName());
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        activityRef = new WeakReference<>(activity);
        notifyActivityAvailability();
        Log.ParseError("nf_appVisible", "onActivityResumed " + activity.getClass().getCanonicalName());
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        boolean wasInBackground = true;
        Log.JSONException("nf_appVisible", "onActivityStarted %s", activity.getClass().getCanonicalName());
        // Checked before any counting, so a repeated start neither raises the SDK count nor sends
        // a second event.
        if (startedActivityHashes.contains(Integer.valueOf(activity.hashCode()))) {
            Log.JSONException("nf_appVisible", "onActivityStarted %s alreadyDone", activity.getClass().getCanonicalName());
            return;
        }
        if (activity instanceof SdkBaseActivity) {
            Log.NetworkError("nf_appVisible", "visible mSdkActivitiesVisibleCount = " + sdkActivitiesVisibleCount.get());
            // Read before the increment, so listeners hear ParseError() only on the 0 to 1 step; a
            // second SDK activity starting at count 1 just logs.
            boolean sdkUiWasVisible = sdkActivitiesVisibleCount.get() > 0;
            sdkActivitiesVisibleCount.incrementAndGet();
            if (!sdkUiWasVisible) {
                Log.NetworkError("nf_appVisible", "sendNetflixUiChange: mSdkActivitiesVisibleCount SDK UI (activity) from hidden to visible");
                synchronized (sdkUiListeners) {
                    for (com.netflix.nfgsdk.d.JSONException.AuthFailureError listener : sdkUiListeners) {
                        listener.ParseError();
                    }
                }
            } else {
                Log.NetworkError("nf_appVisible", "sendNetflixUiChange: SDK UI from visible to visible");
            }
        }
        // Sampled before adding this activity; a non-empty set means the app was already in the
        // foreground.
        boolean alreadyInForeground = startedActivityHashes.size() > 0;
        if (alreadyInForeground) {
            wasInBackground = false;
        }
        startedActivityHashes.add(Integer.valueOf(activity.hashCode()));
        dispatchAppInForeground(wasInBackground);
        NetflixActivityStateManager.INSTANCE.onAnyActivityStart(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        boolean wasInForeground = true;
        Log.JSONException("nf_appVisible", "onActivityStopped %s", activity.getClass().getCanonicalName());
        if (activity instanceof SdkBaseActivity) {
            Log.NetworkError("nf_appVisible", "hidden mSdkActivitiesVisibleCount = " + sdkActivitiesVisibleCount.get());
            // Decremented on each SdkBaseActivity stop; listeners hear JSONException() whenever
            // the result is zero or below, otherwise only a log line is written.
            sdkActivitiesVisibleCount.decrementAndGet();
            if (!(sdkActivitiesVisibleCount.get() > 0)) {
                Log.NetworkError("nf_appVisible", "sendNetflixUiChange: mSdkActivitiesVisibleCount SDK UI (activity) from visible to hidden, report");
                synchronized (sdkUiListeners) {
                    for (com.netflix.nfgsdk.d.JSONException.AuthFailureError listener : sdkUiListeners) {
                        listener.JSONException();
                    }
                }
            } else {
                Log.AuthFailureError("nf_appVisible", "sendNetflixUiChange: SDK UI from hidden to hidden?");
            }
        }
        // Sampled before removal: if the set was already empty, this stop cannot move the app to
        // the background and nothing is sent.
        boolean noneStarted = startedActivityHashes.size() <= 0;
        startedActivityHashes.remove(Integer.valueOf(activity.hashCode()));
        if (noneStarted) {
            wasInForeground = false;
        }
        dispatchAppInBackground(wasInForeground);
    }
}
