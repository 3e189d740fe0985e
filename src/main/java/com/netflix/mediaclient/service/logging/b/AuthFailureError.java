package com.netflix.mediaclient.service.logging.b;

/**
 * Source of the event that triggers a flush check; null when none.
 */
public interface AuthFailureError {
    Object NoConnectionError();
}
