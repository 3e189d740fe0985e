package com.netflix.mediaclient.service.logging.e;

/**
 * Decides whether the logged events are to be sent now.
 */
public interface AuthFailureError {
    boolean JSONException(int eventCount, long size);
}
