/*
 * Error handler used when no crypto manager can be built: it reports the failure, then turns the
 * exception into the Status passed on.
 */
package com.netflix.mediaclient.service.deviceauth.d;

import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.Status;

public interface ParseError {
    void NoConnectionError(com.netflix.mediaclient.service.error.d.AuthFailureError source, StatusCode statusCode, Throwable throwable);

    /**
     * Gives the Status that the crypto registry hands to the creation callback after the failure
     * has been reported.
     */
    Status ParseError(Throwable cause);
}
