/*
 * Holds a process-wide PlatformClientContext that is set and read with a log line each time, and
 * carries a Status whose two-argument constructor rejects null. ParseError(Context) decides
 * whether a context has no live activity by unwrapping ContextWrapper layers until an Activity
 * turns up.
 */
package com.netflix.mediaclient.service;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.nfgsdk.internal.PlatformClientContext;

public final class values {
    /**
     * Static, so one value serves all callers; null until AuthFailureError(PlatformClientContext)
     * sets it.
     */
    private static PlatformClientContext platformClientContext;
    Status AuthFailureError;

    public values() {
    }

    values(Status status, Agent agent) {
        if (status == null) {
            throw new IllegalArgumentException("InitializationAgentResult:: status can not be null!");
        }
        this.AuthFailureError = status;
        if (agent != null) {
            agent.AuthFailureError();
        }
    }

    static void AuthFailureError(PlatformClientContext context) {
        com.netflix.mediaclient.Log.AuthFailureError("nf_nfgSdk_PlatformClientContextProvider", "setPlatformClientContext:: %s", context);
        platformClientContext = context;
    }

    public static PlatformClientContext NoConnectionError() {
        com.netflix.mediaclient.Log.AuthFailureError("nf_nfgSdk_PlatformClientContextProvider", "getPlatformClientContext:: %s", platformClientContext);
        return platformClientContext;
    }

    // True when no live activity backs the context
    public static boolean ParseError(Context context) {
        Activity activity;
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            Context current = context;
            // Unwraps one base context per pass; a wrapper whose base is itself ends the loop
            // instead of spinning, as does any context that is not a wrapper.
            while (true) {
                if (Activity.class.isInstance(current)) {
                    activity = Activity.class.cast(current);
                    break;
                } else if (!(current instanceof ContextWrapper)) {
                    activity = null;
                    break;
                } else {
                    Context baseContext = ((ContextWrapper) current).getBaseContext();
                    if (baseContext == current) {
                        activity = null;
                        break;
                    }
                    current = baseContext;
                }
            }
        }
        if (activity == null) {
            String message = "No activity found in this context : ".concat(String.valueOf(context));
            // When this flag is set, a context with no activity throws instead of returning true.
            if (com.netflix.mediaclient.util.NetworkError.AuthFailureError) {
                throw new IllegalArgumentException(message);
            }
            return true;
        }
        // An activity that is finishing or destroyed counts as gone, like no activity at all.
        return activity.isFinishing() || activity.isDestroyed();
    }
}
